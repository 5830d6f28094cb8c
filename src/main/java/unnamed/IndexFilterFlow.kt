/*
 * Collecting this flow collects the upstream flow through a FilterCollector built from the
 * downstream collector, the index and a mode byte taken from kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexFilterFlow(
    private val upstream: Flow<Any?>,
    private val index: Int?,
    private val kind: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val localKey = index
        val keyHandle = upstream

        // A kind of zero selects mode 0, and any other value selects mode 1.
        if (kind == 0.toByte()) {
            keyHandle.collect(FilterCollector(collector, localKey, 0.toByte()))
        } else {
            keyHandle.collect(FilterCollector(collector, localKey, 1.toByte()))
        }
    }
}
