/*
 * Runs a callback-style producer block for a channel-backed flow, then checks that the producer
 * scope's state holds once the block has returned. d drives a small state machine kept in a
 * CallbackFlowCoroutine: label 0 runs block with the producer scope, and label 1 reads the saved
 * scope back after the block has suspended and resumed. e builds a copy with a new context,
 * capacity and overflow setting but the same block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CallbackFlowBuilder(
    val block: vp1,
    context: rn0,
    capacity: Int,
    onBufferOverflow: q30
) : b80(context, capacity, onBufferOverflow) {

    val blockOrigin: vp1 = block

    override fun d(scope: ih4, completion: Continuation<*>): Any? {
        var producer = scope
        val state: CallbackFlowCoroutine
        // A CallbackFlowCoroutine with its sign bit set is a resume of this call, and clearing the
        // bit restores the real label. Any other completion gets a new state object wrapping it.
        if (completion is CallbackFlowCoroutine && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            state = completion
        } else {
            state = CallbackFlowCoroutine(this, completion as gm0)
        }
        when (state.label) {
            0 -> {
                // The scope is saved before block runs, so a resume at label 1 can read it back.
                state.scope = producer
                state.label = 1
                val transform = block.j(producer, state)
                if ((if (transform !== COROUTINE_SUSPENDED) Unit else transform) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> producer = state.scope
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // If producer.o.z() is false after the block returns, an error about awaitClose is logged
        // and null is returned instead of Unit.
        return if (producer.o.z()) {
            Unit
        } else {
            Logger.error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
            null
        }
    }

    override fun e(
        ctx: rn0,
        cap: Int,
        overflow: q30
    ): b80 {
        val transformFn = this.blockOrigin
        return CallbackFlowBuilder(transformFn, ctx, cap, overflow)
    }

    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
