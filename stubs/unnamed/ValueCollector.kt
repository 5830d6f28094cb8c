package unnamed

/** Stands for kotlinx.coroutines.flow.FlowCollector, as LauncherTask's collectors implement it. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
