package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What DrawerCoroutineFlow (kind 0) and SelectorCoroutineFlow (kind 1) hand ControllerFlow.collect:
 * their collector and mapper (missing from the first commit; its lines only make it, so it only
 * holds what they pass).
 */
class TabCoroutine(
    val collector: FlowCollector<*>,
    val mapper: InputStateMonitor,
    val kind: Byte,
)
