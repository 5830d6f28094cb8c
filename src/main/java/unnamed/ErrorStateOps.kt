@file:JvmName("ErrorStateOps")

package unnamed

/**
 * The suspending call that runs with an error state. The first commit has no body for it (only its
 * frame, PairContinuation, which nothing builds), so it does nothing and returns Unit.
 */
suspend fun invokeWithErrorState(first: Any?, second: Any?, third: Any?, fourth: Any?) {
}
