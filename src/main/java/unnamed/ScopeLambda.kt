package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The shape of the app's merged suspend lambdas as the code launches them, a
 * (CoroutineScope, Continuation) function: invoke runs [run] under the caller's continuation.
 */
abstract class ScopeLambda : (CoroutineScope, Continuation<*>) -> Any? {
    protected abstract suspend fun run(): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
