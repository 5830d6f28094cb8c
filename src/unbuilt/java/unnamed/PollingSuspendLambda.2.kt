/*
 * Refreshes the launcher obtained from owner again and again, calling ca.r(15000L, this) between
 * passes. The work is written as a resumable loop. state records which suspending call was last
 * entered, so a resume in state 1 finishes the step after the refresh, and a resume in state 2
 * starts the next pass.
 */
package unnamed

// The rest of PollingSuspendLambda (src/main/java/unnamed/PollingSuspendLambda.kt), waiting: the
// polling body refreshes owner.launcher(), the home screen's game launcher (also reached by
// DiscStartRoutine.kt), which is not built.
class PollingSuspendLambda(
    val owner: LibraryManager,
    completion: fm0?,
    val switchId: Byte
) : lr5(2, completion), vp1 {
    var state: Byte = 0

    override fun w(result: Any?): Any? {
        val suspended = bo0.COROUTINE_SUSPENDED
        when (switchId) {
            else -> {
                // State 0 is the first run. Any value other than 0, 1 or 2 reports a resume before
                // invoke and returns null.
                when (state.toInt()) {
                    0 -> j75.C(result)
                    1 -> {
                        j75.C(result)
                        state = 2
                        if (ca.r(15000L, this) == suspended) return suspended
                    }
                    2 -> j75.C(result)
                    else -> {
                        m30.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass asks owner for the launcher anew. state is set before each call so
                // that a suspension resumes at the right step.
                while (true) {
                    val launcher = owner.launcher()
                    state = 1
                    if (launcher.refresh(this) == suspended) return suspended
                    state = 2
                    if (ca.r(15000L, this) == suspended) return suspended
                }
            }
        }
    }
}
