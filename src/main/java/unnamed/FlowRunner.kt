package unnamed

object FlowRunner {
    /**
     * The suspending run that FlowContinuation re-enters. The first commit has no body for it (only
     * its frame, FlowContinuation, which nothing builds), so it does nothing and returns Unit.
     */
    @JvmStatic
    suspend fun run(value: Any?) {
    }
}
