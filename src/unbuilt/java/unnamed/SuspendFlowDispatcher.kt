@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.retryWhen

/** Flow whose collection behaviour is selected by [branch]. */
class SuspendFlowDispatcher(
    private val source: Any,
    private val args: Any?,
    private val branch: Byte,
) : Flow<Any?> {
    /**
     * The casts of source and args are unchecked, so a mismatched pair for a branch fails only
     * once collection starts.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (branch.toInt()) {
            0 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, args as LibraryManager, 0))
            1 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, args as ValueSink, 2))
            2 -> {
                // The handler gets the failure and a retry count starting at 0. Returning true
                // collects the source again, and false rethrows the failure.
                @Suppress("UNCHECKED_CAST")
                val handler = args as (suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)
                (source as Flow<Any?>)
                    .retryWhen(handler)
                    .collect(collector)
            }
            3 -> {
                val whileCollector = ForwardingCollector(args as ValuePredicate, false, collector, 5)
                try {
                    (source as Flow<Any?>).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends collection normally.
                    if (e.owner !== whileCollector) throw e
                    // Rethrows a cancellation that raced with the abort, so only a genuine early
                    // stop is swallowed here.
                    currentCoroutineContext().ensureActive()
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                @Suppress("UNCHECKED_CAST")
                val transform = args as (suspend (Any?, Any?, Any?) -> Any?)
                // The source array must hold at least three flows, or this throws an index error;
                // any extra flows are ignored. Combine waits until every flow has emitted once.
                combine(flows[0], flows[1], flows[2], transform)
                    .collect(collector)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                @Suppress("UNCHECKED_CAST")
                val transform = args as (suspend (Any?, Any?, Any?, Any?) -> Any?)
                // The source array needs at least four flows; later entries are never collected.
                combine(flows[0], flows[1], flows[2], flows[3], transform)
                    .collect(collector)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                @Suppress("UNCHECKED_CAST")
                val transform = args as (suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)
                // The source array needs at least five flows; later entries are never collected.
                combine(flows[0], flows[1], flows[2], flows[3], flows[4], transform)
                    .collect(collector)
            }
            7 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, args as ItemSink, 8))
            8 -> (source as Flow<Any?>).collect(RelayCollector(collector, args as ItemMapper, 23))
            9 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, args as DefsScraper, 11))
            else -> (source as Flow<Any?>).collect(ScopedCollector(collector, args as StateStore))
        }
    }
}
