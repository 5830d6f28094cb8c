package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector ThrottledFlow hands each upstream value to, given the downstream collector and a
 * period. The first commit has no body for it (only ThrottledFlow's call), so its emit does nothing.
 */
class DelayedCollector(
    @JvmField val downstream: FlowCollector<Any>,
    @JvmField val periodMillis: Long,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
