package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A view of the settings, by kind: 3 is whether a PIN is set. */
class MappedFlow(val source: Flow<Settings?>, val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(!it?.pinHash.isNullOrEmpty()) }
    }
}
