// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawTransform under the name
// SliderTrackPainter gives it: scale(scaleX, scaleY, pivot), its only member of that shape. Bound by
// src/main/mapping/CanvasTransform.txt and dropped from the output.
package unnamed;

public interface CanvasTransform {
    void scale(float scaleX, float scaleY, long pivot);
}
