// Compile-time declaration of androidx.compose.animation.core.CubicBezierEasing(a, b, c, d), the
// easing curves of the motion specs (src/main/mapping/Color2.txt). Dropped from the output.
package unnamed;

public class Color2 extends BezierEasing {
    public Color2(float a, float b, float c, float d) {
    }
}
