package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector DrawerCoroutineFlow (kind 0) and SelectorCoroutineFlow (kind 1) hand the
 * controller's values to, with the downstream collector and the mapper. The first commit has no
 * body for it (only those two calls), so its emit does nothing.
 */
class TabCoroutine(
    @JvmField val downstream: FlowCollector<*>,
    @JvmField val mapper: InputStateMonitor,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
