// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawScope under the name
// KindedTransform's kinds 0 and 3 and DatabaseTask's kind 1 give it: getCenter and getSize, and
// drawCircleDefault, drawPathDefault and drawRoundRect, DrawScope.drawCircle(color, radius, center,
// style), drawPath(path, color) and drawRoundRect(color, topLeft, size, cornerRadius, style) as R8
// left their defaults calls (alpha, colour filter and blend mode dropped, the default mask last;
// DrawAdapters passes the defaults). It is p51 too, as kind 1 hands it to ColorUtils2.drawBorder.
// Bound by src/main/mapping/DrawingScope.txt and dropped from the output.
package unnamed;

import unnamed.alias.PathWrapper;

public interface DrawingScope extends p51 {
    long getCenter();

    long getSize();

    static void drawCircleDefault(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        throw new UnsupportedOperationException();
    }

    static void drawPathDefault(DrawingScope scope, PathWrapper path, long color, Object style, int mask) {
        throw new UnsupportedOperationException();
    }

    static void drawRoundRect(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        throw new UnsupportedOperationException();
    }
}
