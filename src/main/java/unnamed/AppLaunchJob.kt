package unnamed

import kotlin.coroutines.Continuation

/**
 * The coroutine that RequestTask's mode 2 launches for an app picked in the drawer (kind 1). The
 * first commit has no body for it (only that launch), so it does nothing.
 */
class AppLaunchJob(
    private val home: HomeViewModel,
    private val app: AppEntry,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = Unit
}
