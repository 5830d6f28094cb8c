@file:JvmName("SuspendUtils")

package unnamed

/**
 * The suspending call that takes a value and a float. The first commit has no body for it (only
 * its frame, ContinuationWorker, which nothing builds), so it does nothing and returns Unit.
 */
suspend fun suspendFor(value: Any?, amount: Float) {
}
