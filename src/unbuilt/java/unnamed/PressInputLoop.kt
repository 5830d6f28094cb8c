/*
 * Runs an endless pointer loop whose behaviour and callback type depend on kind: zero treats
 * callback as a ValueChannel, and any other value treats it as a PressStateListener.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

class PressInputLoop(
    private val kind: Byte,
    private val callback: Any,
) {

    suspend fun AwaitPointerEventScope.invoke() {
        if (kind == 0.toByte()) {
            // Consume every pointer change and report each press.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                event.changes.forEach { it.consume() }
                // Only Press events dispatch, but every change was consumed first, so moves and
                // releases are swallowed without a report.
                if (event.type == PointerEventType.Press) {
                    (callback as ValueChannel).dispatchEvent(InputTrigger.ANY_PRESS)
                }
            }
        } else {
            // Observe events before children see them, without consuming them.
            while (true) {
                // The listener receives the negation of matchesPointerEvent for every event.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                (callback as PressStateListener).onChanged(!matchesPointerEvent(event))
            }
        }
    }
}
