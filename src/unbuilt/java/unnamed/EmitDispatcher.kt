package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// LibraryManager here is the upstream flow (mi1, kotlinx's Flow); elsewhere the name is the app
// container.
import unnamed.mi1 as LibraryManager

class EmitDispatcher(
    val flow: LibraryManager,
    val kind: Byte,
) : Flow<Any?> {
    /**
     * Kinds 0 to 2 forward with modes 2 to 4; any other kind uses 5.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> flow.collect(ForwardingCollector(collector, 2))
            1 -> flow.collect(ForwardingCollector(collector, 3))
            2 -> flow.collect(ForwardingCollector(collector, 4))
            else -> flow.collect(ForwardingCollector(collector, 5))
        }
    }
}
