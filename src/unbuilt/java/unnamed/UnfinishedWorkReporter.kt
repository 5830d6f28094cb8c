/*
 * Logs a failed check for unfinished work, then backs off before answering true. The wait grows by
 * 30 seconds per retry and is capped at TaskTags.DELAY. hasUnfinishedWork serves as the started
 * flag, so a resume after the delay returns true at once.
 */
package unnamed

class UnfinishedWorkReporter(arity: Int, completion: CoroutineContinuation?) : SuspendLambda(arity, completion), FourArgFunction {
    var hasUnfinishedWork = false
    var error: Throwable? = null
    var retryCount: Long = 0

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        // Builds a fresh instance that takes its completion from the fourth argument, the error
        // from the second and the retry count from the third, which must be a Number.
        val reporter = UnfinishedWorkReporter(4, d as CoroutineContinuation?)
        reporter.error = b as Throwable?
        reporter.retryCount = (c as Number).toLong()
        return reporter.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.hasUnfinishedWork
        if (resumed) {
            if (!resumed) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val error = this.error
            val retryCount = this.retryCount
            Logger2.get().error(TaskTags.TAG, "Cannot check for unfinished work", error)

            // With retryCount 2 the wait is 60000 ms unless the cap is lower; a count of 0 waits 0
            // ms.
            val nextTrialDelay = Math.min(retryCount * 30000, TaskTags.DELAY)
            this.hasUnfinishedWork = true
            val outcome = DelayUtil.delay(nextTrialDelay, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return true
    }
}
