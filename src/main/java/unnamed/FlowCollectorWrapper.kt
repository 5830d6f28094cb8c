/*
 * Two cold flows that adapt a ControllerFlow. Each collect wraps the downstream collector in a
 * TabCoroutine with the shared mapper, tagged 0 for Float values and 1 for nullable SelectorItem
 * values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrawerCoroutineFlow(
    val controller: ControllerFlow,
    val mapper: InputStateMonitor,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        controller.collect(TabCoroutine(collector, mapper, 0))
    }
}

class SelectorCoroutineFlow(
    val controller: ControllerFlow,
    val mapper: InputStateMonitor,
) : Flow<SelectorItem?> {
    override suspend fun collect(collector: FlowCollector<SelectorItem?>) {
        controller.collect(TabCoroutine(collector, mapper, 1))
    }
}
