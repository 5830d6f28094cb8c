package unnamed

import kotlinx.coroutines.CoroutineScope

/** Follows device status for the container: a controller coming or going updates the widgets. */
class StatusObserver(val kind: Int, val extra: Any?, val manager: LibraryManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.controllers.connected().collect { manager.debouncer.submit() }
    }
}
