/*
 * Collects an upstream flow and then runs an action whose second argument is the error, or null on
 * success.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class HandlingFlow(
    private val upstream: ValueFlow,
    private val action: suspend (ValueCollector, Throwable?) -> Unit,
    private val mode: Byte,
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        when (mode.toInt()) {
            0 -> {
                // Mode 0: a failure runs the action with the error and then rethrows it, while
                // success runs it with null through a guarded collector that is released
                // afterwards.
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    FlowErrors.invokeAction(ThrowingSink(e), action, e)
                    throw e
                }
                val guarded = GuardedCollector(collector, coroutineContext)
                try {
                    action(guarded, null)
                } finally {
                    guarded.release()
                }
            }
            else -> {
                // In other modes, the action runs only when catchFrom returns an error.
                val error = FlowErrors.catchFrom(upstream, collector) ?: return
                action(collector, error)
            }
        }
    }
}
