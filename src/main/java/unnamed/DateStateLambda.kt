package unnamed

import kotlin.coroutines.Continuation

/**
 * The setup's message row's effect (MenuComposables.dateRow kind 5, keyed on the message's
 * timestamp): it puts the message the row was given into the row's shown state, which the banner's
 * visibility follows. Missing from the first commit; written from its caller (the shown message
 * starts as null and only this effect sets it).
 */
class DateStateLambda(
    @JvmField val info: ErrorInfo?,
    @JvmField val shown: Any,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BiAction {
    @Suppress("UNCHECKED_CAST")
    override fun applyPair(first: Any?, second: Any?): Any? {
        (shown as androidx.compose.runtime.MutableState<Any?>).value = info
        return Unit
    }
}
