package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/** Kind 1: fetches the missing logos in the background; a network failure is logged. */
class ArtFetchJob(val manager: LibraryManager, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.artDownloader.running.value = true
        try {
            manager.refreshLogos()
        } catch (e: IOException) {
            Log.w("ArtFetchJob", "logo fetch failed: $e")
        } finally {
            manager.artDownloader.running.value = false
        }
    }
}
