/*
 * Runs one fling-start step inside a pointer scope. The value handed to create is kept as the
 * PointerScope and passed, together with the task scope, the source and the three callbacks, to
 * Gestures.suspendFlingStart. The coroutine has only two states, not started and started, and it
 * returns Unit once that call completes.
 */
package unnamed

class FlingStartCoroutine(
    val scope: TaskScope,
    val source: ScreenHolder,
    val onStep: OneArgFunction,
    val state: ThreeArgFunction,
    val onEnd: OneArgFunction,
    completion: CoroutineContinuation?
) : PagerSuspendLambda(2, completion), TwoArgFunction {
    var started = false
    var scopeValue: Any? = null

    override fun applyPair(a: Any?, b: Any?): Any? = (create(b as CoroutineContinuation, a) as FlingStartCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val coroutine = FlingStartCoroutine(scope, source, onStep, state, onEnd, completion)
        // The pointer scope arrives only as this value, so it has to be stored for invokeSuspend
        // to cast later.
        coroutine.scopeValue = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val pointerScope = this.scopeValue as PointerScope
            // Setting started before the call means a resume after suspension only checks the
            // result and returns Unit.
            this.started = true
            val outcome = Gestures.suspendFlingStart(pointerScope, scope, source, onStep, state, onEnd, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
