package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.retryWhen
// ValueSink here is the credential store whose stored values branch 1's collector (LauncherTask
// kind 2) decrypts; elsewhere the name is kotlinx's FlowCollector (CollectorNames.kt)
import unnamed.CredentialStore as ValueSink

/**
 * Flow whose collection behaviour is selected by [branch]. LibraryManager names it ManagedFlow
 * and LibraryStartup ManagerFlowTransform: branch 0 maps the settings to the device tier in use
 * (its collector, ForwardingCollector here, is LauncherTask kind 0); branch 1 decrypts the
 * stored credentials into their record (LauncherTask kind 2, CredentialStore's credentials).
 * Branches 3, 7 to 9 and the rest wait in SuspendFlowDispatcher.2.kt.
 */
class SuspendFlowDispatcher(
    private val source: Any,
    private val args: Any?,
    private val branch: Byte,
) : Flow<Any?> {
    /**
     * The casts of source and args are unchecked, so a mismatched pair for a branch fails only
     * once collection starts.
     */
    @Suppress("UNCHECKED_CAST")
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
        }
    }

    /** collect, under the name its frame (ResumableLookup) calls it by. */
    suspend fun dispatch(collector: FlowCollector<Any?>) = collect(collector)
}
