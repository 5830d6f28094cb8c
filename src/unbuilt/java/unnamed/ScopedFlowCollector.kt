/*
 * Collects with one of three modes: mode 0 runs shouldReportExceptions once on a
 * ContextCheckingCollector, releasing it even if the action throws, then collects upstream
 * directly into collector. Modes 1 and above wrap collector in a body object; mode 1 also passes a
 * fresh FlagHolder per collect call.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ScopedFlowCollector @JvmOverloads constructor(
    val flow: Flow<Any?>,
    val shouldReportExceptions: suspend (Any?) -> Any?,
    val mode: Byte = 0,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                // Run the action on a context-checking collector before collecting upstream
                val safeCollector = ContextCheckingCollector(collector, coroutineContext)
                try {
                    shouldReportExceptions(safeCollector)
                } finally {
                    safeCollector.release()
                }
                flow.collect(collector)
            }
            1 -> {
                val unhandledFailure = FlagHolder()

                flow.collect(
                    ScopedFlowCollectorBody(unhandledFailure, collector, shouldReportExceptions, 2)
                )
            }
            else -> flow.collect(ActionCollector(collector, shouldReportExceptions, 7))
        }
    }
}
