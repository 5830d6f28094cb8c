/*
 * Handles one vertical drag gesture from the first press until every pointer is up or another
 * handler consumes a change. Each frame adds the y delta to a running total. Once the total passes
 * startThreshold, moved pointers are consumed and a DragOffsetUpdate with the total is launched.
 * When the gesture ends after starting, a DragRelease is launched with a settle flag taken from
 * the offset and the tracked velocity.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollAnimationLoop(
    private val startThreshold: Float,
    private val scope: CoroutineScope,
    private val offset: AnimatedFloat,
    private val valueThreshold: Float,
    private val releaseTarget: DragReleaseTarget
) {
    suspend operator fun invoke(pointerScope: PointerScope) {
        val down = PointerGestures.awaitDown(pointerScope)
        // Every event used for the drag adds a sample, starting with the down position, so the
        // final velocity covers the whole gesture.
        val tracker = MotionTracker(12.toByte())
        tracker.addPosition(down.time, down.position)
        var dragging = false
        var started = false
        var totalDrag = 0.0f
        var event = pointerScope.awaitEvent(EventPass.Main)
        while (true) {
            val changes = event.changes
            // If any change is already consumed, this frame is skipped and the loop ends.
            val anyConsumed = changes.any { it.isConsumed() }

            if (!anyConsumed) {
                val delta = EventMath.dragDelta(event)
                // Samples the first pressed pointer, or the first change if none is still pressed.
                val change = changes.firstOrNull { it.pressed } ?: changes.first()
                tracker.addPosition(change.time, change.position)

                totalDrag = Float.fromBits((delta and 0xFFFFFFFFL).toInt()) + totalDrag
                // Starting is one-way: later movement back below the threshold does not stop the
                // drag.
                if (!started && totalDrag > startThreshold) {
                    dragging = true
                    started = true
                }

                if (started && dragging) {
                    for (pointer in changes) {
                        if (!OffsetBits.equal(ChangeMath.positionChange(pointer, false), 0L)) {
                            pointer.consume()
                        }
                    }
                    // Negative drag is damped to a tenth.
                    val deltaForScroll = if (totalDrag > 0.0f) totalDrag else 0.1f * totalDrag
                    scope.launch(block = DragOffsetUpdate(offset, deltaForScroll, null, 0.toByte()))
                }
            }

            if (!anyConsumed && changes.any { it.pressed }) {
                event = pointerScope.awaitEvent(EventPass.Main)
                continue
            }
            break
        }

        if (dragging) {
            val velocityY = VelocityBits.y(tracker.velocity())
            // Example: with valueThreshold 100, an offset of 80 released at 700 upward velocity
            // still settles, because either condition is enough.
            val settle = (offset.currentValue() as Number).toFloat() > valueThreshold || velocityY > 600.0f
            scope.launch(block = DragRelease(settle, pointerScope, offset, releaseTarget, null))
        }
    }
}
