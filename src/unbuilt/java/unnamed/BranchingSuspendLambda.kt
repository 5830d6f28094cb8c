/*
 * Holds six suspend bodies, each with two captured arguments: switchId 0 to 4 pick one each and
 * any other value picks the last. They show a floating text action mode until a signal closes, set
 * a state holder's current value for the length of an await, run a block in a transaction, start a
 * launcher, load an image request, or run a block whose TaskResult is recorded. a builds a fresh
 * instance with the same arguments and starts it through w. The invoked flag tells w whether this
 * is the first pass or a resumption, so each body does its setup once.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

class BranchingSuspendLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    completion: fm0?,
    val switchId: Byte
) : lr5(1, completion), hp1 {
    /**
     * False on the first pass through w and set just before the body's single await, so the
     * resumed call treats result as the awaited outcome instead of starting over.
     */
    var invoked = false

    /**
     * Casts the captured arguments to the types the chosen body expects, so a wrong argument type
     * fails here with a ClassCastException before any work starts.
     */
    override fun a(o: Any?): Any? {
        val freshCompletion = o as fm0
        return when (switchId) {
            0.toByte() -> BranchingSuspendLambda(
                firstArg as ViewActionHost,
                secondArg as ActionModeTarget,
                freshCompletion,
                0
            ).w(
                e66.a
            )
            1.toByte() -> BranchingSuspendLambda(
                firstArg as StateHolder,
                secondArg as StateValue,
                freshCompletion,
                1
            ).w(
                e66.a
            )
            2.toByte() -> BranchingSuspendLambda(
                firstArg as TransactionRunner,
                secondArg as hp1,
                freshCompletion,
                2
            ).w(
                e66.a
            )
            3.toByte() -> BranchingSuspendLambda(
                firstArg as GameLauncher2,
                secondArg as Context,
                freshCompletion,
                3
            ).w(
                e66.a
            )
            4.toByte() -> BranchingSuspendLambda(
                firstArg as GameLauncher2,
                secondArg as ImageRequest,
                freshCompletion,
                4
            ).w(
                e66.a
            )
            else -> BranchingSuspendLambda(
                firstArg as hp1,
                secondArg as ResultHolder2,
                freshCompletion,
                5
            ).w(
                e66.a
            )
        }
    }

    override fun w(result: Any?): Any? {
        val unit = e66.a
        val suspended = bo0.COROUTINE_SUSPENDED
        when (switchId) {
            0.toByte() -> {
                val host = firstArg as ViewActionHost
                val disposable = host.disposable
                val view: View = host.view

                // Ends the action mode on the view's own thread and clears the host's state.
                fun closeActionMode() {
                    disposable.dispose()
                    val looper = Looper.myLooper()
                    val handler: Handler? = view.handler
                    // Off the view's thread the hide goes through a posted task. When the view has
                    // no handler the comparison is against null, so the task is still posted
                    // unless the current thread has no Looper either.
                    if (looper != handler?.looper) {
                        var hideTask = host.pendingHide
                        // The hide task is created once and cached in pendingHide, so repeated
                        // closes post the same Runnable.
                        if (hideTask == null) {
                            hideTask = HideActionModeTask(host, 0)
                            host.pendingHide = hideTask
                        }
                        view.post(hideTask)
                    } else {
                        host.actionMode?.finish()
                    }

                    // Removing pendingShow keeps a show that was posted but has not run yet from
                    // opening the mode after this close.
                    host.pendingShow?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }

                // Resumed pass: if the await ended with an error, the action mode is still closed
                // before the error propagates.
                if (invoked) {
                    try {
                        j75.C(result)
                    } catch (e: Throwable) {
                        closeActionMode()
                        throw e
                    }
                } else {
                    j75.C(result)
                    // The body later waits on the signal's closed member, so the action mode stays
                    // open until that completes.
                    val signal = ActionModeSignal()
                    val target = secondArg as ActionModeTarget
                    var callback = TextActionCallback(
                        signal,
                        HostMenuAction(host, target, 0),
                        HostMenuAction(host, target, 1),
                        view,
                    )
                    // An optional wrapper may substitute its own callback; a null return keeps the
                    // one built here.
                    val wrap = host.callbackWrapper
                    if (wrap != null) {
                        val replaced = wrap.a(callback) as TextActionCallback?
                        if (replaced != null) callback = replaced
                    }

                    val looper = Looper.myLooper()
                    val handler: Handler? = view.handler
                    // From another thread, starting is deferred to a posted ShowActionModeTask
                    // kept in pendingShow. On the view's thread the mode starts at once as a
                    // floating action mode (type 1).
                    if (looper != handler?.looper) {
                        val posted = ShowActionModeTask(host, callback, signal, 0)
                        host.pendingShow = posted
                        view.post(posted)
                    } else {
                        // If the view does not start an action mode, the body returns Unit at once
                        // without waiting for the signal.
                        val mode: ActionMode = view.startActionMode(FloatingActionModeCallback(callback), 1) ?: return unit
                        host.actionMode = mode
                    }

                    try {
                        invoked = true
                        val awaited = signal.closed.r(this)
                        if (awaited == suspended) return suspended
                    } catch (e: Throwable) {
                        closeActionMode()
                        throw e
                    }
                }

                // Normal completion, with or without a suspension, ends in the same cleanup.
                closeActionMode()
                return unit
            }
            // Publishes value in current only while value.done is awaited. current goes back to
            // null on normal completion and on any error, both before and after the suspension.
            1.toByte() -> {
                val value = secondArg as StateValue
                val current = (firstArg as StateHolder).current
                if (invoked) {
                    try {
                        j75.C(result)
                    } catch (e: Throwable) {
                        current.setValue(null)
                        throw e
                    }
                } else {
                    j75.C(result)
                    try {
                        current.setValue(value)
                        invoked = true
                        val awaited = value.done.r(this)
                        if (awaited == suspended) return suspended
                    } catch (e: Throwable) {
                        current.setValue(null)
                        throw e
                    }
                }
                current.setValue(null)
                return unit
            }
            2.toByte() -> {
                if (invoked) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val runner = firstArg as TransactionRunner
                    val block = secondArg as hp1
                    val transactionBlock = TransactionBlock(runner, null, block, 0)
                    invoked = true
                    // The outcome of withTransaction is returned directly; after a suspension it
                    // arrives as result on the resumed call and is returned unchanged.
                    val outcome = runner.withTransaction(false, transactionBlock, this)
                    if (outcome == suspended) return suspended
                    return outcome
                }
                return result
            }
            // Cases 3 and 4 have the same shape as the transaction case: they call start or load
            // on the GameLauncher2 and return its outcome, either directly or from the resumed
            // result.
            3.toByte() -> {
                if (invoked) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val launcher = firstArg as GameLauncher2
                    val context = secondArg as Context
                    invoked = true
                    val outcome = launcher.start(context, this)
                    if (outcome == suspended) return suspended
                    return outcome
                }
                return result
            }
            4.toByte() -> {
                if (invoked) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val launcher = firstArg as GameLauncher2
                    val request = secondArg as ImageRequest
                    invoked = true
                    val outcome = launcher.load(request, this)
                    if (outcome == suspended) return suspended
                    return outcome
                }
                return result
            }
            else -> {
                // Runs the block, records its outcome in the holder's lastResult and returns true
                // only for a TaskSuccess. The resumed pass does the same recording with result,
                // and an outcome that is not a TaskResult fails the cast.
                if (invoked) {
                    j75.C(result)
                } else {
                    j75.C(result)
                    val block = firstArg as hp1
                    invoked = true
                    val outcome = block.a(this)
                    if (outcome == suspended) return suspended
                    val holder = secondArg as ResultHolder2
                    holder.lastResult = outcome as TaskResult
                    return outcome is TaskSuccess
                }
                val holder = secondArg as ResultHolder2
                holder.lastResult = result as TaskResult
                return result is TaskSuccess
            }
        }
    }
}
