package unnamed

// TransitionState here is the press-transition phase (PressState: IDLE, PRESS, GROW, STARTING,
// HOLD, RETURN); elsewhere the name is a holder of animation readings.
import unnamed.PressState as TransitionState
// TransitionMode here is the feedback variant (FeedbackStyle: GROW, CROSSFADE, PRESS); elsewhere
// the name is the ANIMATE/CUT mode.
import unnamed.FeedbackStyle as TransitionMode

class TransitionController {
    val stateFlow: an5
    val state: jk4
    var currentJob: ActiveTransition? = null

    var currentScope: ne0? = null

    var invocationCount: Int = 0

    var pendingRequest: TransitionRequest? = null

    var mode: TransitionMode

    init {
        val initialState: TransitionState = TransitionState.IDLE //default value
        this.stateFlow = ss4.l(initialState)
        this.state = ul3.h(stateFlow)
        this.mode = TransitionMode.GROW
    }

    // startTransition and dispatchEvent wait in src/unbuilt/java/unnamed/TransitionController.2.kt.

    fun currentRequest(id: Long): TransitionRequest? {
        val job = currentJob
        // With no job, or a token other than id, the result is null, so a stale id gets nothing.
        if (job != null) {
            if (job.token != id) {
                return null
            } else

                return (job.source as RequestSource).current() as TransitionRequest
        } else {
            return null
        }
    }
}
