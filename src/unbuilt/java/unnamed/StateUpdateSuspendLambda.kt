/*
 * Drives one animated state change as a resumable two-argument suspend block. Using fp2.m
 * comparisons of oldValue, newValue and the current state, it either resets and retargets the
 * state and animatable or returns early. It then applies targetFraction, awaits
 * state.runAnimations and calls state.finish.
 */
package unnamed

class StateUpdateSuspendLambda(
    val oldValue: Any?,
    val newValue: Any?,
    val state: ArtworkStateData,
    val animatable: Closeable2,
    val targetFraction: Float,
    completion: fm0?,
) : lr5(2, completion), vp1 {
    var invoked = false
    var scope: Any? = null

    override fun j(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as ao0
        return (u(completion as fm0, coroutineScope) as StateUpdateSuspendLambda).w(e66.a)
    }

    /**
     * The copy receives the coroutine scope as value and keeps it in scope, which w later uses to
     * launch the pending-work job.
     */
    override fun u(completion: fm0?, value: Any?): fm0 {
        val transition = animatable
        val fraction = targetFraction
        val copy = StateUpdateSuspendLambda(oldValue, newValue, state, transition, fraction, completion)
        copy.scope = value
        return copy
    }

    override fun w(result: Any?): Any? {
        val unit = e66.a
        if (invoked) {
            j75.C(result)
        } else {
            j75.C(result)
            val coroutineScope = scope as ao0

            // When fp2.m holds for oldValue and newValue, and also for the current state value and
            // oldValue, the block returns Unit before touching the fraction.
            if (!fp2.m(oldValue, newValue)) {
                state.reset()
            } else {
                state.pendingTarget = null
                if (fp2.m(state.currentState.value, oldValue)) {
                    return unit
                }
            }

            if (!fp2.m(oldValue, newValue)) {
                animatable.updateTarget(oldValue)
                animatable.setPlayTime(0L)
                state.targetState.setValue(oldValue)
                animatable.setFraction(targetFraction)
            }

            state.setFraction(targetFraction)

            // Without pending items, lastFrameNanos is set to Long.MIN_VALUE instead of launching
            // a job.
            if (state.pending.hasItems()) {
                ss4.N(coroutineScope, null, null, ScopedJobLambda(13, null, state), 3)
            } else {
                state.lastFrameNanos = Long.MIN_VALUE
            }

            invoked = true
            val outcome = state.runAnimations(this)
            if (outcome == bo0.COROUTINE_SUSPENDED) {
                return bo0.COROUTINE_SUSPENDED
            }
        }
        // finish runs when runAnimations completes directly and also on the resumed pass.
        state.finish()
        return unit
    }
}
