/*
 * Runs one of two pointer waits, chosen by the constructor used. With a tracker, it waits up to
 * the timeout for a drag and otherwise reports an up or a cancel. With a down change, it waits for
 * the next press that comes late enough after that down.
 */
package unnamed

class DragGestureCoroutine private constructor(
    private val mode: Byte,
    private val timeoutMillis: Long,
    private val source: Any?,
) : suspend (PointerScope) -> Any? {

    constructor(timeoutMillis: Long, tracker: DragTracker) : this(0, timeoutMillis, tracker)

    constructor(down: PointerChange) : this(1, 0L, down)

    override suspend fun invoke(scope: PointerScope): Any? {
        when (mode.toInt()) {
            0 -> {
                val tracker = source as DragTracker
                val change = PointerTimeouts.awaitWithin(scope, timeoutMillis, TrackingBlock(tracker, 18))
                // The packed offset counts as unspecified when both halves hold the NaN pattern
                return if (change != null && (tracker.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    DragResult.Drag
                } else {
                    // Without a drag, the first current change decides the result: a lifted
                    // pointer is consumed and reported as Up, and anything else is Cancel.
                    val first: PointerChange = CollectionHelpers.firstElement(scope.node.currentEvent.changes)
                    if (PointerChecks.isUp(first)) {
                        first.consume()
                        DragResult.Up
                    } else {
                        DragResult.Cancel
                    }
                }
            }
            else -> {
                val down = source as PointerChange
                scope.viewConfiguration()
                // Presses within 40 ms of the first one are skipped
                val minUptime = down.uptime + 40L
                var change: PointerChange
                // Example: for a down at uptime 1000, presses are skipped until one at 1040 or
                // later arrives, and that press is returned.
                do {
                    change = PointerAwaits.awaitPress(scope)
                } while (change.uptime < minUptime)
                return change
            }
        }
    }
}
