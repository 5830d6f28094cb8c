// Compile-time declaration of androidx.compose.animation.core.SnapSpec, made with its no-argument
// constructor (src/main/mapping/NoOpFactory.txt). Dropped from the output.
package unnamed;

public class NoOpFactory implements Interpolator {
    public NoOpFactory() {
    }

    @Override
    public native androidx.compose.animation.core.VectorizedFiniteAnimationSpec vectorize(
            androidx.compose.animation.core.TwoWayConverter converter);
}
