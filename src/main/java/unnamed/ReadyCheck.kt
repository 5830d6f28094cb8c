package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** The container is ready once the settings have been read. */
class ReadyCheck(val kind: Int, val extra: Any?, val manager: LibraryManager) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        manager.settingsRepository.settings.first()
        collector.emit(true)
    }
}
