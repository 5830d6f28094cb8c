package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class ThrottledFader(visible: Boolean) {
    val alpha = Animatable(1.0f)

    val visual = Animatable(if (visible) 1.0f else 0.0f)

    var enabled: Boolean = true

    /**
     * Shows [visual] and fades [alpha] in from 0 over the spec's duration. When the previous
     * call, from any instance, was less than 140 ms ago, [visual] is first hidden for 140 ms.
     */
    suspend fun settle(spec: FadeSpec) {
        val now = System.nanoTime() / 1000000L
        // revealClock is shared by every instance. It is updated before the wait, so each call in
        // a quick series restarts the 140 ms window.
        val previous = revealClock.millis
        revealClock.millis = now
        // For example, a previous call at 1000 ms and this one at 1100 ms is 100 ms apart, under
        // 140, so the wait is 140 ms.
        val wait = if (previous != null && now - previous < 140L) 140L else 0L
        if (wait > 0L) {
            visual.snapTo(0.0f)
            delay(wait)
        }
        // alpha is reset before visual is shown, so the content never appears at full alpha before
        // the fade starts.
        alpha.snapTo(0.0f)
        visual.snapTo(1.0f)
        alpha.animateTo(1.0f, tween(spec.durationMillis, easing = LinearOutSlowInEasing))
    }

    suspend fun hide() {
        visual.animateTo(0.0f, animationSpec(null, false))
    }
}
