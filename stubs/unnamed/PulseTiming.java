// Compile-time declaration of androidx.compose.animation.core.TweenSpec (src/main/mapping/PulseTiming.txt).
// Dropped from the output. It implements the real interface (of a Float, as the Kotlin code animates
// with it) so that Kotlin passes it where a spec is taken.
package unnamed;

public abstract class PulseTiming implements androidx.compose.animation.core.DurationBasedAnimationSpec<Float> {
}
