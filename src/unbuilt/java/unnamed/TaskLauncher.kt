/*
 * Hands the request to the repository's process call, passing 0 for mode 0 and 1 for every other
 * mode, and returns that call's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaskLauncher(
    private val repository: RealCallbackHandler,
    private val request: DownloadRunnable,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0 -> {
                repository.process(request, 0)
            }
            else -> {
                repository.process(request, 1)
            }
        }
    }
}
