package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Startup steps that wait for the settings first, by kind. */
class StartupStep(val kind: Int, val extra: Any?, val manager: LibraryManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 5: the scan access is read again once settings (and the folders in them) are known.
        manager.readyState.first { it }
        manager.systemAccess.refresh()
    }
}
