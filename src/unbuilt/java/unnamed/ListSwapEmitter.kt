package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stores [newList] in holders[0] and moves [sender] to [progress]: when [animated] is false and
 * holders[0] already held [newList], it animates there with [MotionSpecs.fadeTransition];
 * otherwise it jumps straight to the value.
 *
 * mode – 0 or 1, kept by create(); both run the same steps
 */
class ListSwapEmitter(
    val holders: Array<List<Any?>>,
    val newList: List<Any?>,
    val animated: Boolean,
    val sender: eg,
    val progress: Int,
    completion: Continuation<Any?>?,
    val mode: Byte
) : lr5(2, completion), vp1 {

    /**
     * The label is 0 before the first run and 1 or 2 once a move has started. A resume with 1 or 2
     * rethrows the move's failure, if any, and otherwise returns Unit.
     */
    var label: Byte = 0

    override fun j(p1: Any?, p2: Any?): Any? {
        return (u(p2 as Continuation<*>?, p1) as ListSwapEmitter).w(Unit)
    }

    /**
     * Any mode other than 0 makes a copy with mode 1.
     */
    override fun u(completion: Continuation<*>?, receiver: Any?): Continuation<Unit> = when (mode.toInt()) {
        0 -> ListSwapEmitter(
            holders,
            newList,
            animated,
            sender,
            progress,
            completion as Continuation<Any?>?,
            0
        )
        else -> ListSwapEmitter(
            holders,
            newList,
            animated,
            sender,
            progress,
            completion as Continuation<Any?>?,
            1
        )
    }

    private fun throwOnFailure(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    override fun w(result: Any?): Any? {
        val unit  = Unit
        val new   = newList
        val held  = holders
        val suspended = COROUTINE_SUSPENDED
        val mustAnim  = animated
        val target    = progress
        val anim      = sender

        return when (mode.toInt()) {

            0 -> {
                when (label.toInt()) {
                    0 -> {
                        // This checks identity, not equality. An equal but distinct list counts as
                        // different and takes the jump path.
                        val isDifferent = held[0] !== new
                        // The list is stored before the move starts, so holders[0] holds the new
                        // list even when the move suspends.
                        held[0] = new

                        if (!mustAnim && !isDifferent) {
                            val spec = MotionSpecs.fadeTransition(mustAnim)
                            label = 2
                            if (eg.a(anim, target.toFloat(), spec, this) != suspended) unit
                            else suspended
                        } else {
                            label = 1
                            if (anim.e(this, target.toFloat()) != suspended) unit
                            else suspended
                        }
                    }
                    // On resume the move has already been awaited; only its failure is rethrown.
                    1, 2 -> { throwOnFailure(result); unit }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                // Runs the same steps as mode 0.
                when (label.toInt()) {
                    0 -> {
                        val isDifferent = held[0] !== new
                        held[0] = new

                        if (!mustAnim && !isDifferent) {
                            val spec = MotionSpecs.fadeTransition(mustAnim)
                            label = 2
                            if (eg.a(anim, target.toFloat(), spec, this) != suspended) unit
                            else suspended
                        } else {
                            label = 1
                            if (anim.e(this, target.toFloat()) != suspended) unit
                            else suspended
                        }
                    }
                    1, 2 -> { throwOnFailure(result); unit }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
