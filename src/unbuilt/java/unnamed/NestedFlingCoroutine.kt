/*
 * Handles one pointer gesture that drags an AnchoredDragState along an orientation and can also
 * report pinch steps to an overscroll listener. After the first down it cancels any running
 * settle. Then, for each event, it adds the pan along the orientation to a running offset, moves a
 * friction-scaled position once dragging has started, and relaunches an animation toward the snap
 * target on every move. When no pointer is pressed, the change list is empty, or any change was
 * already consumed, the loop ends. If dragging, a settle job using the measured velocity is then
 * stored on the controller. Gesture state is kept in fields, so each awaited event resumes at
 * label 2.
 */
package unnamed

class NestedFlingCoroutine(
    val localGestureController: AnchoredDragState,
    val orientation: Orientation,
    val dragThreshold: Float,
    val friction: Float,
    val maxSpeed: Float,
    val scope: TaskScope,
    val hapticFeedback: HapticHandle?,
    val enabledState: StateHolder,
    val overscrollListener: StateHolder,
    val reverseDirection: Boolean,
    val flingState: StateHolder,
    completion: CoroutineContinuation?
) : PagerSuspendLambda(2, completion), TwoArgFunction {
    /**
     * Velocity tracker fed with every tracked pointer position; its velocity starts the settle
     * once the gesture ends.
     */
    var flingPath: PlatformBridge? = null
    var flingJob: LaunchedJob? = null
    /**
     * Pinch ratio accumulated since the last listener call, reset to 1 each time a step is
     * reported.
     */
    var scale = 0f
    var dragOffset = 0f
    var position = 0f
    /**
     * Stays 0 until the drag threshold is crossed or a pinch is detected, then remains 1 for the
     * rest of the gesture.
     */
    var dragActive = 0
    /**
     * Index last rounded from the target, so haptics fire only when the snapped index changes.
     */
    var lastIndex = 0
    var label: Byte = 0
    var scopeValue: Any? = null

    override fun applyPair(a: Any?, b: Any?): Any? = (create(b as CoroutineContinuation, a) as NestedFlingCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val coroutine = NestedFlingCoroutine(localGestureController, orientation, dragThreshold, friction, maxSpeed, scope, hapticFeedback, enabledState, overscrollListener, reverseDirection, flingState, completion)
        coroutine.scopeValue = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val controller = this.localGestureController
        val max = controller.maxValue
        val min = controller.minValue
        val dragging = controller.draggingState
        val pointerScope = this.scopeValue as PointerScope
        val label = this.label
        val initialPass = EventPass.Initial
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var lastIndex: Int
        var dragActive: Int
        var flingJob: LaunchedJob?
        var flingPath: PlatformBridge
        var eventResult: Any?
        var dragOffset: Float
        var position: Float
        var scale: Float
        if (label.toInt() == 2) {
            // resumed after waiting for a pointer event
            lastIndex = this.lastIndex
            position = this.position
            dragOffset = this.dragOffset
            dragActive = this.dragActive
            scale = this.scale
            flingJob = this.flingJob
            flingPath = this.flingPath!!
            ResultChecks.throwOnFailure(result)
            eventResult = result
        } else {
            val downResult: Any?
            when (label.toInt()) {
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    downResult = result
                }
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    this.scopeValue = pointerScope
                    // Label 1 is set first so that a suspended wait resumes into the same down
                    // handling.
                    this.label = 1
                    downResult = Gestures.awaitFirstDown(pointerScope, false, initialPass, this)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                else -> {
                    Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val down = downResult as PointerChange
            // enabledState holds a function read at each down; when it returns false the gesture
            // is dropped before anything is cancelled or reset.
            if (!((enabledState.value as NoArgFunction).produce() as Boolean)) {
                return UnitValue.INSTANCE
            }
            // A settle still running from the previous gesture is cancelled so the new touch takes
            // over the controller.
            val settleJob = controller.settleJob
            if (settleJob != null) {
                settleJob.cancel(null)
            }
            dragging.value = false
            flingPath = PlatformBridge(12)
            flingPath.addPosition(down.uptimeMillis, down.position)
            position = controller.currentValue()
            // The starting index rounds and then clamps the current value; for example, 2.6 with
            // bounds 0 and 4 gives 3.
            lastIndex = Ranges.clampInt(MathUtils.roundToInt(controller.currentValue()), min.floatValue().toInt(), max.floatValue().toInt())
            dragOffset = 0f
            scale = 1f
            dragActive = 0
            flingJob = null
            this.scopeValue = pointerScope
            this.flingPath = flingPath
            this.flingJob = flingJob
            this.scale = scale
            this.dragActive = dragActive
            this.dragOffset = dragOffset
            this.position = position
            this.lastIndex = lastIndex
            this.label = 2
            eventResult = pointerScope.awaitEvent(initialPass, this)
            if (eventResult === suspended) {
                return suspended
            }
        }
        while (true) {
            val event = eventResult as PointerEventData
            val changes = event.changes
            // An already-consumed change skips all handling for this event and ends the gesture
            // below, since the code neither waits again nor moves the value.
            var consumed = 0
            if (!changes.isEmpty()) {
                for (change in changes) {
                    if ((change as PointerChange).isConsumed()) {
                        consumed = 1
                        break
                    }
                }
            }
            val scope = this.scope
            val horizontal = Orientation.Horizontal
            val orientation = this.orientation
            if (consumed == 0) {
                val listenerState = overscrollListener
                val ratio: Float
                // The pinch ratio is computed only when a listener is set, and a zero centroid
                // size in either event yields 1 instead of a division.
                if (listenerState.value != null) {
                    val currentSize = GestureMath.centroidSize(event, true)
                    val previousSize = GestureMath.centroidSize(event, false)
                    ratio = if (currentSize != 0f && previousSize != 0f) currentSize / previousSize else 1f
                } else {
                    ratio = 1f
                }
                val pan = GestureMath.pan(event)
                var pressedChange: PointerChange? = null
                for (change in changes) {
                    if ((change as PointerChange).pressed) {
                        pressedChange = change
                        break
                    }
                }
                // Tracks the first pressed pointer, falling back to the first change when none is
                // pressed.
                val tracked = pressedChange ?: CollectionUtils.first(changes) as PointerChange
                flingPath.addPosition(tracked.uptimeMillis, tracked.position)
                if (listenerState.value != null) {
                    // Scale compounds the ratios across events. Three ratios of 1.1 give 1.331,
                    // which is above 1.3, so the listener gets +1 and scale resets to 1; falling
                    // below 0.77 reports -1 instead.
                    scale *= ratio
                    if (scale > 1.3f) {
                        val listener = listenerState.value as OneArgFunction?
                        if (listener != null) {
                            listener.consume(1.0f)
                        }
                        scale = 1f
                    } else if (scale < 0.77f) {
                        val listener = listenerState.value as OneArgFunction?
                        if (listener != null) {
                            listener.consume(-1.0f)
                        }
                        scale = 1f
                    }
                }
                // pan is packed: x in the high 32 bits, y in the low 32 bits
                val delta = Float.fromBits((if (orientation == horizontal) pan shr 32 else pan and 0xffffffffL).toInt())
                dragOffset += delta
                if (dragActive == 0) {
                    val zooming = if (listenerState.value != null && Math.abs(1f - scale) > 0.08f) 1 else 0
                    val distance = Math.abs(dragOffset)
                    val threshold = dragThreshold
                    // Crossing the threshold starts dragging. If a pinch beyond 0.08 of scale
                    // activates the gesture first, dragging is never set, so that gesture neither
                    // moves the value nor flings.
                    if (distance > threshold || zooming != 0) {
                        if (Math.abs(dragOffset) > threshold && zooming == 0) {
                            dragging.value = true
                        }
                        dragActive = 1
                    }
                }
                if (dragActive != 0 && dragging.value as Boolean) {
                    for (change in changes) {
                        val pointer = change as PointerChange
                        // Only pointers that actually moved are consumed; stationary ones stay
                        // available.
                        if (!OffsetMath.isEqual(PointerMath.positionChange(pointer, false), 0L)) {
                            pointer.consume()
                        }
                    }
                    val friction = this.friction
                    // The pan moves position against its own sign, divided by friction, and stays
                    // within 1.5 beyond each bound; with friction 2, a delta of 10 lowers position
                    // by 5.
                    position = Ranges.clampFloat(-delta / friction + position, min.floatValue() - 1.5f, max.floatValue() + 1.5f)
                    val target = SnapMath.targetValue(position, min.floatValue(), max.floatValue(), friction, maxSpeed)
                    // Each move cancels the previous animation so that only the latest target
                    // runs.
                    if (flingJob != null) {
                        flingJob.cancel(null)
                    }
                    flingJob = Launcher.launch(scope, null, null, AnimateToTarget(controller, target, null), 3)
                    val index = Ranges.clampInt(MathUtils.roundToInt(target), min.floatValue().toInt(), max.floatValue().toInt())
                    if (index != lastIndex) {
                        val haptics = hapticFeedback
                        if (haptics != null) {
                            // Failures from haptic feedback are swallowed so they cannot end the
                            // gesture.
                            try {
                                (haptics as PlatformHaptics).perform(9)
                            } catch (e: Throwable) {
                            }
                        }
                        lastIndex = index
                    }
                }
            }
            // The gesture keeps waiting only while some pointer is pressed; an empty change list
            // ends it just as a release does.
            if (consumed == 0 && !changes.isEmpty()) {
                var anyPressed = false
                for (change in changes) {
                    if ((change as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (anyPressed) {
                    // Every local is stored before waiting, because the resume at label 2 rebuilds
                    // them from these fields.
                    this.scopeValue = pointerScope
                    this.flingPath = flingPath
                    this.flingJob = flingJob
                    this.scale = scale
                    this.dragActive = dragActive
                    this.dragOffset = dragOffset
                    this.position = position
                    this.lastIndex = lastIndex
                    this.label = 2
                    eventResult = pointerScope.awaitEvent(initialPass, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                    continue
                }
            }
            if (dragging.value as Boolean) {
                // Velocity is read along the same axis as the drag delta.
                val velocity = if (orientation == horizontal) VelocityValue.xOf(flingPath.calculateVelocity()) else VelocityValue.yOf(flingPath.calculateVelocity())
                val flingState = this.flingState
                val friction = this.friction
                val reverseDirection = this.reverseDirection
                val haptics = hapticFeedback
                // The settle job is kept on the controller so that the next first down can cancel
                // it.
                controller.settleJob = Launcher.launch(scope, null, null, FlingSettleBlock(controller, velocity, friction, reverseDirection, haptics, flingState, null), 3)
            }
            return UnitValue.INSTANCE
        }
    }
}
