package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The setup screens' effect keyed on an option's selection (MenuComposables.withHint kind 0,
 * menuAnchor kind 1): once the option is the selected one, it asks its requester to bring it into
 * view (the step's scrolling column). Missing from the first commit; written from its callers.
 */
class BringIntoViewLambda(
    @JvmField val selected: Boolean,
    @JvmField val requester: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BiAction {
    @Suppress("UNCHECKED_CAST")
    override fun applyPair(first: Any?, second: Any?): Any? {
        if (!selected) return Unit
        val block: suspend () -> Unit = { (requester as BringIntoViewRequester).bringIntoView() }
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
