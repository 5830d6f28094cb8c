package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

// The motion specs under the names the Kotlin animation code calls them by.

/**
 * MotionSpecs.createBounce (a spring that starts from [initialPosition], or a snap when motion is
 * reduced) as the scroll snap and the fader call it (ScrollSnapper, ThrottledFader).
 */
fun animationSpec(initialPosition: Any?, reduceMotion: Boolean): FiniteAnimationSpec<Float> =
    MotionSpecs.createBounce(initialPosition, reduceMotion)
