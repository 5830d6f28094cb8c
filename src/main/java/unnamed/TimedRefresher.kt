/*
 * Runs one refresh of the view model's downloadSource as a resumable coroutine body: j makes a
 * fresh copy through u and starts it with w, and w passes delayMillis and forceRefresh to
 * downloadSource.refresh once, using started to tell a first run from a resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// lr5 here is the tree's SuspendLambda in the shape this frame overrides its create (u) with
import unnamed.alias.frame.lr5

class TimedRefresher(
    val viewModel: HomeViewModel,
    val delayMillis: Long,
    val forceRefresh: Boolean,
    completion: Continuation<Any?>?
) : lr5(2, completion), vp1 {

    /**
     * Stays false until w has issued the refresh call, so a resume returns Unit without calling
     * refresh again.
     */
    var started = false

    override fun j(p1: Any?, p2: Any?): Any? {
        return (u(p2 as Continuation<*>?, p1) as TimedRefresher).w(Unit)
    }

    override fun u(completion: Continuation<*>?, receiver: Any?): Continuation<Unit> {
        return TimedRefresher(viewModel, delayMillis, forceRefresh, completion as Continuation<Any?>?)
    }

    override fun w(result: Any?): Any? {
        return if (started) {
            Unit
        } else {
            val repo = viewModel.downloadSource
            val ms = delayMillis
            val force = forceRefresh
            started = true
            // Passing this as the continuation lets a suspended refresh re-enter w later; any
            // other return value finishes at once with Unit.
            when (repo.refresh(ms, force, this)) {
                COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                else -> Unit
            }
        }
    }
}
