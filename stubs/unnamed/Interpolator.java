// Compile-time declaration of androidx.compose.animation.core.FiniteAnimationSpec (a spring or a
// snap; src/main/mapping/Interpolator.txt). Dropped from the output. It extends the real interface
// (of a Float, as the Kotlin code animates with it) so that Kotlin passes it where a spec is taken.
package unnamed;

public interface Interpolator extends androidx.compose.animation.core.FiniteAnimationSpec<Float> {
}
