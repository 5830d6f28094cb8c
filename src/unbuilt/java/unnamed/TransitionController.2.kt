// Piece of TransitionController.kt (built): startTransition and dispatchEvent, which wait (their
// TransitionBlock, TransitionEvent, ps0.n, an5's value, j and k, ne0's Y and kt0.h are missing;
// see src/unbuilt/reasons.tsv). They stay here, in the class's order.
package unnamed

import unnamed.PressState as TransitionState
import unnamed.FeedbackStyle as TransitionMode

class TransitionController {
    suspend fun startTransition(
        request: TransitionRequest,
        transitionMode: TransitionMode,
        transitionFunction: hp1
    ): Any? {
        // Only starts from IDLE; in any other state it returns null and changes nothing.
        if (stateFlow.value != TransitionState.IDLE) return null

        val currentCount = invocationCount + 1
        invocationCount = currentCount
        pendingRequest = request
        mode = transitionMode
        val scope = fp2.a()
        currentScope = scope
        try {
            return ps0.n(TransitionBlock(this, scope, transitionFunction, currentCount, null))
        } finally {
            // The finally block resets state, scope and request only if invocationCount still
            // equals this run's count. If another startTransition bumped it meanwhile, say to 4
            // while this run holds 3, this run leaves them to the newer one.
            if (currentCount == invocationCount) {
                stateFlow.k(null, TransitionState.IDLE)
                currentScope = null
                pendingRequest = null
            }
        }
    }

    fun dispatchEvent(event: TransitionEvent) {
        val currentMode = mode
        val curState = stateFlow.value as TransitionState
        var newState: StateChange = StateChange(curState)
        // STOPPED sends any state to IDLE. Other events are matched on the current state's
        // ordinal, and an event with no case keeps the current state, which is still written back.
        if (event == TransitionEvent.STOPPED) {
            val idle: TransitionState = TransitionState.IDLE
            newState = StateChange(idle)
        }
        else {
            val pressMode: TransitionMode = TransitionMode.PRESS
            val isPress = currentMode == pressMode
            // In PRESS mode the start change goes to RETURN with its signal set, so both Y(true)
            // and Y(false) are called on currentScope after the write.
            val startState = if (isPress) TransitionState.RETURN else TransitionState.STARTING
            val startChange: StateChange = StateChange(startState, true)

            when (curState.ordinal) {
                0 -> {
                    // From ordinal 0, BEGIN leads to GROW in CROSSFADE mode and to PRESS in any
                    // other mode.
                    if (event == TransitionEvent.BEGIN) {
                        newState = if (currentMode == TransitionMode.CROSSFADE) StateChange(TransitionState.GROW) else StateChange(TransitionState.PRESS)
                    }
                }

                1 -> {
                    when (event.ordinal) {
                        1 -> newState = if (!isPress) StateChange(TransitionState.GROW) else startChange
                        2 -> newState = startChange
                        3, 7 -> newState = StateChange(TransitionState.RETURN)
                    }
                }

                2 -> when (event.ordinal) {
                    1, 2 -> newState = startChange
                    3, 7 -> newState = StateChange(TransitionState.RETURN)
                }

                3 -> when (event.ordinal) {
                    4 -> newState = StateChange(TransitionState.HOLD)
                    3, 5, 7, 8 -> newState = StateChange(TransitionState.RETURN)
                }

                4 -> when (event.ordinal) {
                    3, 7, 8 -> newState = StateChange(TransitionState.RETURN)
                }

                5 -> if (event === TransitionEvent.ANIMATED) newState = StateChange(TransitionState.IDLE)

                else -> {
                    kt0.h()
                    return
                }
            }
        }

        val targetState: TransitionState = newState.state
        this.stateFlow.j(targetState)
        if (newState.signal) {
            this.currentScope?.Y(true)
        }

        // Reaching RETURN or IDLE calls Y(false), after Y(true) when the change also carries the
        // signal.
        if (targetState === TransitionState.RETURN || targetState === TransitionState.IDLE) {
            this.currentScope?.Y(false)
        }
    }
}
