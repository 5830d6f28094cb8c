// Compile-time declaration of androidx.compose.animation.core.CubicBezierEasing
// (src/main/mapping/BezierEasing.txt). Dropped from the output.
package unnamed;

public class BezierEasing implements androidx.compose.animation.core.Easing {
    @Override
    public float transform(float fraction) {
        throw new UnsupportedOperationException();
    }
}
