/*
 * Tracks one press along a single axis, vertical when offset is true, and consumes the tracked
 * pointer's changes. Each position becomes a fractional index from the inset, the per-item size
 * and the scroll offset. That index is snapped to the nearest enabled index, which goes to the
 * sourceList callback. A release, or an event without the tracked pointer, runs the displayState
 * callback and ends the loop.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs
import kotlin.math.max

/**
 * Follows a press and reports the enabled index nearest to the pointer until the pointer is released.
 */
class SelectionTracker(
    private val displayState: State<(() -> Unit)?>,
    private val offset: Boolean,
    private val disabled: Insets3,
    private val valueDomain: Int,
    private val maxLabelWidth: Float,
    private val sliderState: State<Int>,
    private val source: State<List<Boolean>>,
    private val sourceList: State<((Int) -> Unit)?>,
) {

    suspend fun AwaitPointerEventScope.invoke() {
        var lastIndex = -1

        fun update(position: Offset) {
            val extent = (if (offset) size.height else size.width).toFloat()
            val padding = disabled.inset
            val itemSize = if (valueDomain <= 0) {
                0f
            } else {
                // Items never shrink below maxLabelWidth: extent 400, padding 20 and valueDomain 9
                // give 40, so with maxLabelWidth 48 each item is 48.
                max(maxLabelWidth, (extent - 2.0f * padding) / valueDomain)
            }
            val scrollOffset = selectionScrollOffset(sliderState.value, extent, padding, itemSize, valueDomain)
            val coordinate = if (offset) position.y else position.x
            val start = padding - scrollOffset
            val enabled = source.value
            var nearest = -1
            // With no items or a zero item size, nearest stays -1 and nothing is reported.
            if (enabled.isNotEmpty() && !(itemSize <= 0f)) {
                // Subtracting 0.5 centres each item on its index: with start 20 and itemSize 40,
                // coordinate 100 gives 2.0 - 0.5 = 1.5, clamped to the valid range.
                val target = ((coordinate - start) / itemSize - 0.5f).coerceIn(0f, (enabled.size - 1).toFloat())
                var nearestDistance = Float.MAX_VALUE
                for (i in 0 until enabled.size) {
                    if (enabled[i]) {
                        val distance = abs(i - target)
                        // The strict comparison keeps the lower index on ties, so 1.5 selects 1
                        // when both 1 and 2 are enabled.
                        if (distance < nearestDistance) {
                            nearest = i
                            nearestDistance = distance
                        }
                    }
                }
            }
            // Report only when the selection actually changes.
            if (nearest >= 0 && nearest != lastIndex) {
                lastIndex = nearest
                sourceList.value?.invoke(nearest)
            }
        }

        val down = awaitFirstDown()
        down.consume()
        update(down.position)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change != null) {
                if (change.pressed) {
                    change.consume()
                    update(change.position)
                    continue
                }
                change.consume()
            }
            displayState.value?.invoke()
            return
        }
    }
}
