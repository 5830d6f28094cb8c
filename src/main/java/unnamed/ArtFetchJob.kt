package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 1: fetches the missing logos in the background. */
class ArtFetchJob(val manager: LibraryManager, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.artDownloader.running.value = true
        try {
            manager.refreshLogos()
        } finally {
            manager.artDownloader.running.value = false
        }
    }
}
