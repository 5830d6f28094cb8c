// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawScope under the name
// KindedTransform's kind 3 gives it, with drawPathDefault: DrawScope.drawPath(path, color) as R8 left
// its defaults call (alpha, colour filter and blend mode dropped, the default mask last; DrawAdapters
// passes the defaults). Bound by src/main/mapping/DrawingScope.txt and dropped from the output.
package unnamed;

import unnamed.alias.PathWrapper;

public interface DrawingScope {
    static void drawPathDefault(DrawingScope scope, PathWrapper path, long color, Object style, int mask) {
        throw new UnsupportedOperationException();
    }
}
