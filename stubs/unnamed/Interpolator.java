// Compile-time declaration of androidx.compose.animation.core.FiniteAnimationSpec (a spring or a
// snap; src/main/mapping/Interpolator.txt). Dropped from the output.
package unnamed;

public interface Interpolator {
}
