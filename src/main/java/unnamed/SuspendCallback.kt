package unnamed

import kotlin.coroutines.Continuation

/**
 * The callback that BackgroundTask's kind 27 launches undispatched (kind 16, over its
 * TaskProperties). The first commit has no body for it (only that launch), so it returns Unit.
 */
class SuspendCallback(
    private val kind: Byte,
    completion: Continuation<*>?,
    private val callback: Any?,
) : ScopeLambda() {
    override suspend fun run(): Any? = Unit
}
