package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The container's startup tasks, by kind. */
class ManagerTask(val manager: LibraryManager, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val m = manager
        when (kind) {
            0 -> m.recentEntries.collect { m.debouncer.submit() }
            1 -> {
                m.readyState.first { it }
                m.homeWidgets.update()
            }
            2 -> m.batteryMonitor.charging.collect { m.debouncer.submit() }
            // Startup is done once the settings have been read.
            3 -> m.readyState.first { it }
            4 -> {
                m.readyState.first { it }
                m.overlayAccess.refresh()
            }
        }
    }
}
