package unnamed

import kotlin.coroutines.Continuation

/**
 * The scan of one system that BackgroundTask's kind 15 launches after pushing the system's settings page
 * (kind 0). The first commit has no body for it (only that launch), so it returns Unit.
 */
class ScanCoroutine(
    private val viewModel: MainViewModel,
    private val systemId: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = Unit
}
