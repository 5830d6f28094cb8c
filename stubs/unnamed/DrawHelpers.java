// Compile-time declaration of compose-ui-text's DrawScope.drawText(textLayoutResult, color, topLeft,
// alpha) under the name ComposeUtils.placeCentered calls it by, as R8 left its defaults call (the
// shadow, decoration, draw style and blend mode dropped, the mask last); TextDrawUtils.drawText
// passes the defaults, and src/main/mapping/DrawHelpers.txt points the calls there.
package unnamed;

import unnamed.alias.DrawTarget;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static native void drawText(DrawTarget target, MeasuredLabel label, long color, long topLeft, float alpha, int mask);
}
