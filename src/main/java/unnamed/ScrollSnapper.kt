/*
 * Settles a scroll carousel on a whole item once a drag or fling ends, reading the current
 * fractional position from the shared Animatable. It picks a target index, tells the pager to open
 * or focus that item when it differs from the current one, plays a haptic tick and then animates
 * to the index. The settling flag is cleared only after the animation returns.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.roundToInt

class ScrollSnapper(
    val animatable: Animatable<Float, AnimationVector1D>,
    val velocity: Float,
    val threshold: Float,
    val itemCount: Int,
    val animate: Boolean,
    val pager: HomeViewModel,
    val onSnap: HapticFeedback?,
    val smooth: Boolean,
    val offsetState: MutableState<HomeState>,
    val settling: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v = (animatable.value as Number).toFloat()
        // With no items the last index is 0, so every target clamps to item 0.
        val max = if (itemCount > 0) itemCount - 1 else 0
        // A fling needs more than 200 in speed and a positive threshold, which also keeps the
        // division from being by zero; from 2.4 with velocity -900 and threshold 50, the shift is
        // 900 / 300 = 3, so the target is round(5.4) = 5, clamped to the last index.
        val clamped = if (abs(velocity) > 200f && threshold > 0f) {
            // A fast fling moves the target by -velocity / (6 * threshold) items
            (v + -velocity / (threshold * 6f)).roundToInt().coerceIn(0, max)
        } else {
            // roundToInt rounds halves up, so 2.5 snaps to item 3.
            v.roundToInt().coerceIn(0, max)
        }

        // A null open item always triggers the open call.
        if (animate) {
            val xmb = offsetState.value.xmb
            if (xmb == null || clamped != xmb.index)
                pager.openItemAt2(clamped)
        } else {
            val focused = offsetState.value.index
            if (clamped != focused) pager.focusItem(clamped)
        }
        if (onSnap != null) {
            try {
                onSnap.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            } catch (e: Throwable) {
                // haptic failures are ignored
            }
        }
        animatable.animateTo(
            targetValue = clamped.toFloat(),
            animationSpec = animationSpec(null, smooth),
        )
        // Runs only when animateTo returns normally.
        settling.value = false
    }
}
