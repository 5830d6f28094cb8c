package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** The container's long-running jobs, by kind. */
class ManagerJob(val manager: LibraryManager, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val m = manager
        when (kind) {
            0 -> m.batteryMonitor.start()
            1 -> m.accessMonitor.run()
            2 -> m.overlayAccess.refresh()
            3 -> m.libraryEntries.collect { m.debouncer.submit() }
            4 -> m.settingsState.collect { if (it != null) m.debouncer.submit() }
            // Downloads the logos of the systems that have games, once, unless the logo kind is done.
            5 -> {
                m.readyState.first { it }
                if (m.settingsRepository.settings.first().artKindsDone.contains(ArtKind.LOGO.key())) {
                    return
                }
                val systemIds = m.gameLibrary.countsBySystem.first().filter { it.value > 0 }.keys
                if (systemIds.isNotEmpty()) {
                    m.logoClient.refresh(systemIds, false)
                }
            }
            6 -> m.systemAccess.refresh()
            // A capture asked for gets its frame.
            7 -> m.captureSession.pendingTarget.collect { if (it != null) m.captureFrame() }
            // Relocks five minutes after a correct PIN.
            10 -> {
                delay(300000L)
                m.relock()
            }
        }
    }
}
