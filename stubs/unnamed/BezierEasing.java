// Compile-time declaration of androidx.compose.animation.core.CubicBezierEasing
// (src/main/mapping/BezierEasing.txt). Dropped from the output.
package unnamed;

public class BezierEasing implements androidx.compose.animation.core.Easing {
    public BezierEasing() {
    }

    public BezierEasing(float a, float b, float c, float d) {
    }

    @Override
    public float transform(float fraction) {
        throw new UnsupportedOperationException();
    }
}
