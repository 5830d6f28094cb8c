package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
// Haptics here is the composition's haptic feedback, performed with a feedback type's number.
import androidx.compose.ui.hapticfeedback.HapticFeedback as Haptics
// StateHolder here is a state whose value is the settle callback.
import androidx.compose.runtime.State as StateHolder

internal class OffsetSettleAnimation(
    private val state: AnchoredDragState,
    private val velocity: Float,
    private val itemSize: Float,
    private val reduceMotion: Boolean,
    private val haptics: Haptics?,
    private val onSettled: StateHolder<(Int) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentOffset = state.getOffset()
        val lowerBound = state.lowerBound.get().toInt()
        val upperBound = state.upperBound.get().toInt()
        // With velocity -1600, itemSize 100 and offset 2.3, the target is 1600/800 + 2.3 = 4.3,
        // which rounds to 4 before clamping to the bounds.
        val settledOffset = if (abs(velocity) > 200f && itemSize > 0f) {
            // A fast fling moves the target ahead of the current offset
            (-velocity / (itemSize * 8f) + currentOffset).roundToInt().coerceIn(lowerBound, upperBound)
        } else {
            currentOffset.roundToInt().coerceIn(lowerBound, upperBound)
        }

        state.animatable.animateTo(settledOffset.toFloat(), SettleSpecs.spec(null, reduceMotion))
        onSettled.value(settledOffset)
        if (haptics != null) {
            // A haptic failure is swallowed so isAnimating is still cleared.
            try {
                haptics.perform(9)
            } catch (e: Throwable) {
            }
        }
        state.isAnimating.value = false
    }
}
