package unnamed.alias.frame

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The Continuation side of the compile-time lr5 beside it (lr5.java), which Kotlin sees as implementing
 * resumeWith only when a Kotlin class declares it. Compile-time only: the build renames lr5 to the tree's
 * lr5 (stubs/unnamed/lr5.kt), whose own context and resumeWith run, and no class extends this one then.
 */
abstract class FrameContinuation : Continuation<Any?> {
    override val context: CoroutineContext get() = throw UnsupportedOperationException()

    override fun resumeWith(result: Result<Any?>) {
        throw UnsupportedOperationException()
    }
}
