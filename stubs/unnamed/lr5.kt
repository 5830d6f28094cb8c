package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base class of compiled suspend
 * lambdas, under its renamed members: w is invokeSuspend, u is create (completion first). Kotlin
 * code may not extend the library's internal class, so this does its work: each resume runs w
 * with the result as compiled code receives it (a failure as Result's Failure, ep4, which the
 * body's throwOnFailure rethrows where the body catches it), and a result other than
 * COROUTINE_SUSPENDED, or a throw, completes the lambda's completion. It
 * is started through Function2.invoke (vp1.j), as the coroutine builders start a suspend function
 * that is not a compiled lambda.
 */
abstract class lr5(arity: Int, private val completion: fm0?) : Continuation<Any?> {
    abstract fun w(result: Any?): Any?

    abstract fun u(completion: fm0?, value: Any?): fm0

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            w(result.exceptionOrNull()?.let { ep4(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
