/*
 * Returns a pointer-input body that turns one vertical touch gesture into list selections. On
 * first down, the touch y minus listState() is divided into rows of size and added to anchor.value
 * to get a start index. Each later move adds the drag distance in rows to that start. Every
 * candidate goes through selectNearestIndex, which calls doneCallback only when the chosen index
 * changes. When the pointer lifts or leaves the event stream, indexHolder's callback fires once.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

fun scrollSnapAnimation(
    size: Dp,
    anchor: State<Int>,
    listState: () -> Dp,
    indexHolder: State<(() -> Unit)?>,
    stepSize: Int,
    countProvider: State<List<Boolean>>,
    doneCallback: State<((Int) -> Unit)?>
): suspend AwaitPointerEventScope.() -> Unit = {
    var selected = -1

    // Picks the enabled entry closest to target, searching outwards in both directions.
    fun selectNearestIndex(target: Int) {
        // This clamps to 0 until stepSize rather than to the list's size, so stepSize must be at
        // least 1 or coerceIn throws. For example, target 12 with stepSize 10 starts the search at
        // 9.
        val nearest = target.coerceIn(0, stepSize - 1)
        val list = countProvider.value
        val size = list.size
        var found = -1
        // At i = 0 both probes test the same index, and the upward probe is checked first, so ties
        // go up: target 4 with only 3 and 5 enabled picks 5. If no entry is enabled, found stays
        // -1 and nothing is reported.
        for (i in 0 until size) {
            val idx1 = nearest + i
            if (idx1 in list.indices && list[idx1]) {
                found = idx1
                break
            }
            val idx2 = nearest - i
            if (idx2 in list.indices && list[idx2]) {
                found = idx2
                break
            }
        }
        // selected starts at -1, so the first hit is always reported, while moves that stay on the
        // same row do not call the callback again.
        if (found >= 0 && found != selected) {
            selected = found
            doneCallback.value?.invoke(found)
        }
    }

    val down = awaitFirstDown()
    down.consume()
    val itemPx = size.toPx()
    val startIndex = anchor.value + ((down.position.y - listState().toPx()) / itemPx).roundToInt()
    selectNearestIndex(startIndex)

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only the pointer from the first down is tracked; other fingers are ignored.
        val change = event.changes.firstOrNull { it.id == down.id }
        if (change != null) {
            change.consume()
            if (change.pressed) {
                // Dragging up lowers the index: 2.4 items up from start 3 rounds to -2, giving 1.
                selectNearestIndex(((change.position.y - down.position.y) / itemPx).roundToInt() + startIndex)
                continue
            }
        }
        // The loop ends on release or when the tracked pointer is absent from an event.
        break
    }

    indexHolder.value?.invoke()
}
