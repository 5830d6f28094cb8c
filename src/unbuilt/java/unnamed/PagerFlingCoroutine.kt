/*
 * Handles one pointer gesture for a grid pager that moves on two axes. After the first down it
 * reads the UI state once, cancels any running fling, and follows the pan until a change is
 * consumed elsewhere or every pointer is lifted. Once the slop is passed, one axis is fixed.
 * Movement along it updates a fractional item position, which is pushed into the matching
 * Animatable, and feedback runs when the nearest index changes. At the end, the tracked velocity
 * starts a fling coroutine for that axis, and the dragging flags are handed to it.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.PagerFlingCoroutine(
    itemHeight: Dp,
    itemWidth: Dp,
    verticalPosition: Animatable,
    horizontalPosition: Animatable,
    slopThreshold: Float,
    scope: CoroutineScope,
    feedback: FeedbackHandler?,
    uiState: MutableState<PagerUiState>,
    verticalFlingJob: MutableState<Job?>,
    horizontalFlingJob: MutableState<Job?>,
    verticalDragging: MutableState<Boolean>,
    horizontalDragging: MutableState<Boolean>,
    flingConfig: PagerConfig,
    enableFling: Boolean
) {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // The state is read once at touch-down, so later changes to the overlay, dialog or grid do not
    // affect this gesture.
    val state = uiState.value
    if (state.overlay != null || state.dialog != null) {
        return
    }
    val grid = state.grid ?: return
    val hasRows = grid.hasRows()
    // The vertical axis counts grid rows when there are any, and otherwise the state's items.
    val verticalCount = (if (hasRows) grid.rows else state.items).size
    val horizontalCount = grid.columns.size
    val itemHeightPx = itemHeight.toPx()
    val itemWidthPx = itemWidth.toPx()
    val viewWidth = size.width.toFloat()
    val viewHeight = size.height.toFloat()
    val canDragVertically = verticalCount > 1 && itemHeightPx > 0f
    val canDragHorizontally = horizontalCount > 1 && itemWidthPx > 0f

    verticalFlingJob.value?.cancel()
    horizontalFlingJob.value?.cancel()
    verticalDragging.value = false
    horizontalDragging.value = false

    var verticalPos = verticalPosition.value
    var horizontalPos = horizontalPosition.value
    val lastVertical = verticalCount - 1
    // The clamp keeps the index valid when the count is zero: lastVertical is then -1, and the
    // range becomes 0..0.
    var verticalIndex = verticalPos.roundToInt().coerceIn(0, if (lastVertical < 0) 0 else lastVertical)
    val lastHorizontal = horizontalCount - 1
    var horizontalIndex = horizontalPos.roundToInt().coerceIn(0, if (lastHorizontal < 0) 0 else lastHorizontal)

    val tracker = VelocityTracker()
    tracker.addPosition(down.uptimeMillis, down.position)
    var isHorizontal = false
    var totalDx = 0f
    var dragStarted = false
    var totalDy = 0f

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val changes = event.changes
        // If any change was already consumed, this event is not applied, and the check below ends
        // the gesture.
        val anyConsumed = changes.any { it.isConsumed }
        if (!anyConsumed) {
            val pan = event.calculatePan()
            totalDx += pan.x
            totalDy += pan.y
            // The first pressed pointer feeds the velocity tracker. On the final lift, when none
            // is pressed, the first change is used.
            val change = changes.firstOrNull { it.pressed } ?: changes.first()
            tracker.addPosition(change.uptimeMillis, change.position)

            // The drag direction is fixed once the slop is exceeded
            if (!dragStarted) {
                if (abs(totalDx) > slopThreshold || abs(totalDy) > slopThreshold) {
                    // Equal travel on both axes counts as vertical. dragStarted is set even when
                    // the chosen axis cannot scroll, so the gesture still ends without moving
                    // anything.
                    isHorizontal = abs(totalDx) > abs(totalDy)
                    if (isHorizontal && canDragHorizontally) {
                        horizontalDragging.value = true
                    } else if (!isHorizontal && canDragVertically) {
                        verticalDragging.value = true
                    }
                    dragStarted = true
                }
            }

            if (dragStarted) {
                for (pointer in changes) {
                    if (pointer.positionChange() != Offset.Zero) {
                        pointer.consume()
                    }
                }
                if (isHorizontal && canDragHorizontally) {
                    val lastIndex = horizontalCount - 1
                    // Positions are in item units, and dragging left moves forward. With
                    // itemWidthPx 100, a pan.x of -30 adds 0.3. With lastIndex 3, the raw position
                    // stays within -1.5..4.5 before limitDragPosition.
                    horizontalPos = (-pan.x / itemWidthPx + horizontalPos).coerceIn(-1.5f, lastIndex + 1.5f)
                    val shown = limitDragPosition(horizontalPos, 0f, lastIndex.toFloat(), itemWidthPx, viewWidth)
                    // Each event launches its own update and does not wait for it. The gesture
                    // loop never waits on the Animatable.
                    scope.launch { updateHorizontalPosition(horizontalPosition, shown) }
                    // The nearest whole index of the shown position decides when feedback fires.
                    // Values such as 2.4 and 2.6 fall on different items.
                    val index = shown.roundToInt().coerceIn(0, lastIndex)
                    if (index != horizontalIndex) {
                        if (feedback != null) {
                            try {
                                feedback.perform(9)
                            } catch (e: Throwable) {
                                // Feedback failures do not affect the drag
                            }
                        }
                        horizontalIndex = index
                    }
                } else if (!isHorizontal && canDragVertically) {
                    val lastIndex = verticalCount - 1
                    verticalPos = (-pan.y / itemHeightPx + verticalPos).coerceIn(-1.5f, lastIndex + 1.5f)
                    val shown = limitDragPosition(verticalPos, 0f, lastIndex.toFloat(), itemHeightPx, viewHeight)
                    scope.launch { updateVerticalPosition(verticalPosition, shown) }
                    val index = shown.roundToInt().coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
                    if (index != verticalIndex) {
                        if (feedback != null) {
                            try {
                                feedback.perform(9)
                            } catch (e: Throwable) {
                                // Feedback failures do not affect the drag
                            }
                        }
                        verticalIndex = index
                    }
                }
            }
        }
        // The loop continues only while no change was consumed and a pointer is still down. A lift
        // or outside consumption ends it.
        if (!anyConsumed && changes.any { it.pressed }) {
            continue
        }
        break
    }

    if (dragStarted) {
        val velocity = tracker.calculateVelocity()
        if (isHorizontal && canDragHorizontally) {
            horizontalFlingJob.value = scope.launch {
                HorizontalFlingCoroutine(
                    horizontalPosition,
                    velocity.x,
                    itemWidthPx,
                    horizontalCount,
                    grid,
                    flingConfig,
                    feedback,
                    enableFling,
                    horizontalDragging
                )
            }
            // The dragging flag is not cleared here, because it is passed to the fling coroutine
            // along with the stored job.
            return
        }
        if (!isHorizontal && canDragVertically) {
            verticalFlingJob.value = scope.launch {
                VerticalFlingCoroutine(
                    verticalPosition,
                    velocity.y,
                    itemHeightPx,
                    verticalCount,
                    hasRows,
                    flingConfig,
                    feedback,
                    enableFling,
                    uiState,
                    verticalDragging
                )
            }
            return
        }
        // This is reached when the fixed axis cannot scroll, so both flags are cleared.
        horizontalDragging.value = false
        verticalDragging.value = false
        return
    }
    // A tap or a movement below the slop leaves the positions unchanged and only clears the flags.
    horizontalDragging.value = false
    verticalDragging.value = false
}
