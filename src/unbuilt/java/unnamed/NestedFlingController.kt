/*
 * Drives scrolls and flings along one axis of a scrollable target, passing each delta to a
 * nested-scroll parent before and after the target consumes it. scroll records the active
 * ScrollConsumer in outerScope, so overscrollScroll and dispatchScroll reach the consumer of the
 * current session. onDragStopped zeroes the cross-axis velocity. It sends the fling through the
 * overscroll controller when one exists and scrolling room or a stretch remains.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2

class FlingController(
    var scrollable: ScrollableTarget,
    var flinger: OverscrollController?,
    var flingBehavior: FlingSpec,
    var orientation: ScrollAxis,
    var reverseDirection: Boolean,
    var nestedScrollDispatcher: ScrollDispatcher,
    val elementNode: ScrollableElementNode,
    val config: ScrollConfig,
) {
    var isFlinging = false
    var scrollSource: Byte = 1
    var outerScope: ScrollConsumer = DefaultScrollConsumer
    val nestedScope = NestedFlingScope(this)
    /**
     * Reads outerScope and scrollSource at call time, so it follows the consumer set by the latest
     * scroll call.
     */
    val overscrollScroll: (Offset2D) -> Offset2D = { delta -> dispatchScroll(outerScope, delta, scrollSource.toInt()) }

    suspend fun fling(initialVelocity: Velocity2D): Velocity2D {
        var remaining = initialVelocity
        isFlinging = true
        try {
            scroll(ScrollPriority.Default) {
                remaining = flingBehavior.performFling(this, initialVelocity)
            }
        } finally {
            // Placed in finally, so a cancelled or failing fling still clears the flag.
            isFlinging = false
        }
        return remaining
    }

    fun shouldDispatchOverscroll(): Boolean =
        scrollable.canScrollForward || scrollable.canScrollBackward || flinger?.isStretched == true

    suspend fun onDragStopped(velocity: Velocity2D, isMouseWheel: Boolean) {
        if (isMouseWheel && flingBehavior is FlingSpec) return
        // Keeps this controller's axis only: for a vertical controller, (300, -800) becomes (0,
        // -800).
        val axisVelocity =
            if (orientation == ScrollAxis.Horizontal) velocity.copy(y = 0f) else velocity.copy(x = 0f)
        val performFling: suspend (Velocity2D) -> Velocity2D = { available -> fling(available) }
        val overscroll = flinger
        if (overscroll != null && shouldDispatchOverscroll()) {
            overscroll.applyFling(axisVelocity, performFling)
        } else {
            performFling(axisVelocity)
        }
    }

    /**
     * Take a horizontal, unreversed controller with delta (10, 4) and a parent that pre-consumes
     * (2, 0). Available is (8, 4) and scrollBy gets 8. If scrollBy returns 5, consumed is (5, 0)
     * and the parent's postScroll sees remaining (3, 4). The result sums all three parts.
     */
    fun dispatchScroll(scope: ScrollConsumer, delta: Offset2D, source: Int): Offset2D {
        val preConsumed =
            nestedScrollDispatcher.node?.findParent()?.preScroll(source, delta) ?: Offset2D(0f, 0f)
        val available = delta - preConsumed
        // Reversing before scrollBy and again after keeps consumed in the caller's direction.
        val consumed = reverseIfNeeded(
            toAxisOffset(
                scope.scrollBy(
                    axisValue(
                        reverseIfNeeded(
                            if (orientation == ScrollAxis.Horizontal) available.copy(y = 0f) else available.copy(x = 0f)
                        )
                    )
                )
            )
        )
        if (elementNode.isAttached) {
            val observer: ViewTreeObserver = (requireOwner(elementNode) as OwnerView).viewTreeObserver
            // Notifies scroll listeners through the hidden ViewTreeObserver method; failures are ignored.
            try {
                // The reflective lookup runs only until a Method is stored in
                // OwnerView.scrollChangedMethod.
                var method: Method? = OwnerView.scrollChangedMethod
                if (method == null) {
                    method = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    OwnerView.scrollChangedMethod = method
                }
                method.invoke(observer)
            } catch (e: Exception) {
            }
        }
        val remaining = available - consumed
        val postConsumed =
            nestedScrollDispatcher.node?.findParent()?.postScroll(source, consumed, remaining) ?: Offset2D(0f, 0f)
        return preConsumed + consumed + postConsumed
    }

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) value * -1f else value

    fun reverseIfNeeded(offset: Offset2D): Offset2D {
        if (reverseDirection) {
            return -1f * offset
        }
        return offset
    }

    suspend fun scroll(priority: ScrollPriority, block: suspend ScrollConsumer.() -> Unit) {
        scrollable.scroll(priority) {
            // Set before block runs, so scrolls dispatched from inside the block use this
            // session's consumer.
            outerScope = this
            block()
        }
    }

    fun axisValue(offset: Offset2D): Float =
        if (orientation == ScrollAxis.Horizontal) offset.x else offset.y

    fun toAxisOffset(value: Float): Offset2D {
        if (value == 0f) {
            return Offset2D(0f, 0f)
        }
        if (orientation == ScrollAxis.Horizontal) {
            return Offset2D(value, 0f)
        }
        return Offset2D(0f, value)
    }

    // Picks the component along the dominant direction, or 0 when it is not this controller's axis.
    fun singleAxisValue(offset: Offset2D): Float {
        // For (3, 4) the angle is about 0.93 rad, which is at least PI/4, so a vertical controller
        // returns 4 and a horizontal one returns 0. Equal magnitudes count as vertical.
        val angle = atan2(abs(offset.y), abs(offset.x))
        if (angle >= PI / 4) {
            if (orientation == ScrollAxis.Vertical) {
                return offset.y
            }
            return 0f
        }
        if (orientation == ScrollAxis.Horizontal) {
            return offset.x
        }
        return 0f
    }
}
