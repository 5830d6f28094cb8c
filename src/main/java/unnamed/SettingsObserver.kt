package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Follows the settings for the container: a PIN that is set, changed or removed ends any unlock. */
class SettingsObserver(val manager: LibraryManager, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var first = true
        manager.settingsState.map { it?.pinHash }.distinctUntilChanged().collect {
            if (first) first = false else manager.relock()
        }
    }
}
