package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0: the performance tier chosen in the settings, resolved against the device's own
 * (LauncherTask kind 0, unbuilt, is this map's collector).
 */
class ManagedFlow(val source: Flow<Settings>, val manager: LibraryManager, val kind: Int) : Flow<List<TextRenderMode>> {
    override suspend fun collect(collector: FlowCollector<List<TextRenderMode>>) {
        source.collect { collector.emit(listOf(manager.mapDeviceTier(it.performanceTier))) }
    }
}
