// Compile-time declaration of androidx.compose.animation.core.SpringSpec(dampingRatio, stiffness,
// visibilityThreshold) (src/main/mapping/TextStyleSpec.txt). Dropped from the output.
package unnamed;

public class TextStyleSpec implements Interpolator {
    public TextStyleSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
    }

    @Override
    public native androidx.compose.animation.core.VectorizedFiniteAnimationSpec vectorize(
            androidx.compose.animation.core.TwoWayConverter converter);
}
