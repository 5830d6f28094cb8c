/*
 * Waits WriteDelay.MILLIS and writes the offset to the sink. It then records the offset on the
 * node as its release offset or drag start. Cancellation during the wait skips both steps.
 */
package unnamed

import kotlinx.coroutines.delay

public class SettingsWriteCoroutine {
    public suspend fun writeReleaseOffset(worker: OffsetSink, next: PointerOffset, node: FocusableNode) {
        delay(WriteDelay.MILLIS)
        worker.write(next)
        node.releaseOffset = next
    }

    public suspend fun writeDragStart(worker: OffsetSink, next: PointerOffset, node: FocusableNode) {
        delay(WriteDelay.MILLIS)
        worker.write(next)
        node.dragStart = next
    }
}
