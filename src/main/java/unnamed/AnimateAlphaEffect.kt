/*
 * Fades an alpha Animatable up to 1 with a spec that depends on the inputs: a short fixed spec
 * when skipping, standard easing when a pulse timing is given, and the caller's easing otherwise.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import kotlinx.coroutines.delay

suspend fun AnimateAlphaEffect(
    delayMillis: Int,
    skipAnimation: Boolean,
    targetAlpha: Animatable<Float, AnimationVector1D>,
    timing: PulseTiming?,
    durationMillis: Int,
    easing: Easing
) {
        // The wait applies only when a positive delay is given, the animation is not skipped, and
        // alpha is still below 1.
        if (delayMillis > 0 && !skipAnimation && targetAlpha.value < 1f) {
            delay(delayMillis.toLong())
        }
        val anim = when {
            skipAnimation -> MotionSpecs.ofDuration(120)
            timing != null -> TweenSpecs.create(durationMillis, 2, Easings.Standard)
            else -> TweenSpecs.create(durationMillis, 2, easing)
        }
        targetAlpha.animateTo(1f, anim)
}
