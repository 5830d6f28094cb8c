/*
 * Emits the press event to the listener set, wrapped as a release event for kind 0.
 */
package unnamed

internal class AsyncAction(
    private val kind: Byte,
    private val source: ListenerSet,
    private val target: PressEvent,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> source.emit(ReleaseEvent(target))
            else -> source.emit(target)
        }
    }
}
