package unnamed.alias

import unnamed.fm0
import unnamed.lr5

/**
 * Kotlin's SuspendLambda as SendStatusCoroutine extends it, under its own member name: lr5 (the
 * tree's stand-in for the library's internal class) with each resume handed to [invokeSuspend].
 * Such a lambda starts itself (a new instance run with Unit), so lr5's create is not its own.
 */
abstract class SuspendFrameLambda(arity: Int, completion: fm0?) : lr5(arity, completion) {
    abstract fun invokeSuspend(o: Any?): Any?

    override fun w(result: Any?): Any? = invokeSuspend(result)

    override fun u(completion: fm0?, value: Any?): fm0 =
        throw UnsupportedOperationException("create is not this lambda's")
}
