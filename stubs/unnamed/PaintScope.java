// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawScope under the name
// SliderTrackPainter gives it: getPackedSize its getSize, getDrawContext, and drawRoundRectDefault,
// DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) as R8 left its defaults
// call (DrawAdapters.drawRoundRect, as DrawingScope's). It is alias.DrawTarget too, as the scope
// SliderUtils.placeCentered hands on to ComposeUtils.placeCentered. Bound by
// src/main/mapping/PaintScope.txt and dropped from the output.
package unnamed;

import unnamed.alias.DrawTarget;

public interface PaintScope extends DrawTarget {
    long getPackedSize();

    CanvasContext getDrawContext();

    static void drawRoundRectDefault(PaintScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        throw new UnsupportedOperationException();
    }
}
