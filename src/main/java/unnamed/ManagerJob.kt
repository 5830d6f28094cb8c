package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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
            // Text events on the bus are notices for the home screen.
            5 -> m.events.events.collect { if (it is String) m.homeUi().showNotice(it) }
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
