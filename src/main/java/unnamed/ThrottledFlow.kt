/*
 * Exposes any upstream flow as a Flow<Any> whose collection sends every upstream value through a
 * DelayedCollector built with periodMillis.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrottledFlow(
    val upstream: Flow<*>,
    val periodMillis: Long,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(DelayedCollector(collector, periodMillis))
    }
}
