@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// The rest of SuspendFlowDispatcher (src/main/java/unnamed/SuspendFlowDispatcher.kt), waiting:
// branches 7 and 9 hand LauncherTask kinds 8 and 11 (LauncherTask.2.kt) what they read
// (ItemSink, DefsScraper); branch 3 is LauncherTask kind 5 (take while) with kotlinx's
// internal AbortFlowException; 8 and the rest need RelayCollector/ItemMapper and
// ScopedCollector/StateStore, not built.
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
            7 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, args as ItemSink, 8))
            8 -> (source as Flow<Any?>).collect(RelayCollector(collector, args as ItemMapper, 23))
            9 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, args as DefsScraper, 11))
            else -> (source as Flow<Any?>).collect(ScopedCollector(collector, args as StateStore))
        }
    }
}
