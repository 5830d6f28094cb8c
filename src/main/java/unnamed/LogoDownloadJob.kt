package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2: downloads the logos of the given (id, name) systems; with none given, nothing is asked
 * of the server. A network failure is logged and leaves the logos missing; the next shortcut
 * refresh launches the download again.
 */
class LogoDownloadJob(
    val manager: LibraryManager,
    val systems: List<Pair<String, String>>,
    val extra: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (systems.isEmpty()) return
        try {
            manager.logoClient.refresh(systems.map { it.first }.toSet(), false)
        } catch (e: IOException) {
            Log.w("LogoDownloadJob", "logo download failed: $e")
        }
    }
}
