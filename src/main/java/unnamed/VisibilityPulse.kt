package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
// TimestampHolder here is the clock of the last reveal in milliseconds, null before the first: the
// tree's RevealClock.
import unnamed.RevealClock as TimestampHolder

class VisibilityPulse(
    private val skipFirst: BooleanArray,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val lastFrameTime: TimestampHolder,
    private val animate: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The first call only clears the flag, so the initial appearance does not pulse.
        if (skipFirst[0]) {
            skipFirst[0] = false
            return
        }
        animatable.snapTo(1.0f)
        val now = System.nanoTime() / 1_000_000L
        val prevFrame = lastFrameTime.millis
        // The timestamp is recorded even when animate is false, so those calls still count toward
        // the spacing.
        lastFrameTime.millis = now

        // Pulses that follow each other closely wait before replaying
        val computedDelay = if (prevFrame != null && now - prevFrame < 140L) 140L else 0L

        if (!animate) return

        if (computedDelay > 0L) {
            delay(computedDelay)
        }
        // Restarts from 0 and fades in over 260 ms.
        animatable.snapTo(0.0f)
        animatable.animateTo(1.0f, tween(durationMillis = 260, easing = Easings.standardEasing))
    }
}
