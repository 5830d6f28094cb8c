// Compile-time declaration of DrawScope.drawPath(path, brush, alpha, style) as R8 left its defaults
// call in TaskLambda's kind 3 (colour filter and blend mode dropped, the default mask last), under the
// name that kind calls it by. The build points the call at DrawAdapters.drawPath
// (src/main/mapping/DrawCommands.txt), which passes the defaults.
package unnamed;

import unnamed.alias.PathWrapper;

public final class DrawCommands {
    private DrawCommands() {
    }

    public static void drawPath(ContentDrawer scope, PathWrapper path, PaintBrush brush, float alpha, Object style, int mask) {
        throw new UnsupportedOperationException();
    }
}
