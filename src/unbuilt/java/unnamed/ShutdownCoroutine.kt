/*
 * Waits for the timeout from the owner's current TimingConfig, then invokes the owner's callback
 * if one is set. For case 0 or 1 it then performs feedback when enabled and marks the primary or
 * secondary side triggered. It also cancels that side's job and clears its job and state. Case 2
 * does only the wait and the callback.
 */
package unnamed

class ShutdownCoroutine(
    val owner: NodeHolder,
    completion: CoroutineContinuation?,
    val caseIndex: Byte
) : CoroutineLambda(2, completion), TwoArgFunction {

    var started = false

    override fun applyPair(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p2 as CoroutineContinuation, p1)
        return (coroutine as ShutdownCoroutine).invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun create(fm: CoroutineContinuation, value: Any?): CoroutineContinuation {
        // Any caseIndex other than 0 or 1 maps to case 2, which has no side-specific work.
        return when (caseIndex.toInt()) {
            0 -> ShutdownCoroutine(owner, fm, 0)
            1 -> ShutdownCoroutine(owner, fm, 1)
            else -> ShutdownCoroutine(owner, fm, 2)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = caseIndex
        val unit = UnitMarker.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val owner = this.owner
        val started = this.started
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Objects2.throwOnFailure(o)
        } else {
            Objects2.throwOnFailure(o)
            // The timeout is read from the owner's node locals at the start of each run, not
            // stored in the lambda.
            val timeout = (NodeLocals.currentValueOf(owner, LocalKeys.timing) as TimingConfig).timeoutMillis()
            // The flag is set before the delay so that a resume skips the wait and goes on to the
            // callback.
            this.started = true
            if (Timing.delay(timeout, this) === suspended) {
                return suspended
            }
        }
        val callback = owner.callback
        if (callback != null) {
            callback.invoke()
        }
        when (variant.toInt()) {
            0 -> {
                if (owner.feedbackEnabled) {
                    (NodeLocals.currentValueOf(owner, LocalKeys.feedback) as FeedbackHandler).perform(0)
                }
                owner.primaryTriggered = true
                // The job is cancelled before its field is cleared, so that no reference to it
                // remains on the owner afterwards.
                val job = owner.primaryJob
                if (job != null) {
                    job.cancel(null)
                }
                owner.primaryJob = null
                owner.primaryState = null
            }
            1 -> {
                if (owner.feedbackEnabled) {
                    (NodeLocals.currentValueOf(owner, LocalKeys.feedback) as FeedbackHandler).perform(0)
                }
                owner.secondaryTriggered = true
                val job = owner.secondaryJob
                if (job != null) {
                    job.cancel(null)
                }
                owner.secondaryJob = null
                owner.secondaryState = null
            }
            else -> {
            }
        }
        return unit
    }
}
