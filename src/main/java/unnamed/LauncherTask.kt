package unnamed

import android.content.Context
import java.io.File

/**
 * Merged flow collectors (SuspendFlowDispatcher names it ForwardingCollector). Kind 0 maps the
 * settings' performance tier to the tier in use; kind 1 follows (tier name, crash reports on) into
 * the crash logger (DiagnosticsState, the tree's CrashLogger), which the application collects at its
 * start. Kind 2 is ported (CredentialStore); it and the others wait in LauncherTask.2.kt.
 */
class LauncherTask(
    private val owner: Any?,
    private val dependency: Any?,
    private val kind: Byte
) : ValueCollector {

    /**
     * Kind 1 only: the flag becomes the owner and the context the dependency; scope is not kept.
     */
    constructor(scope: TaskScope, flag: FlagHolder, context: Context) : this(flag, context, 1)

    /**
     * Arguments arrive in a different order from the primary constructor; owner and dependency are
     * swapped back here.
     */
    constructor(dependency: Any?, unused: Boolean, owner: Any?, kind: Byte) : this(owner, dependency, kind)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Type 0: Map performance tier (SuspendFlowDispatcher branch 0, LibraryManager's ManagedFlow)
            0 -> {
                val tier = (value as AppSettings).performanceTier
                val resolved = listOf((dependency as LibraryManager).mapDeviceTier(tier))
                (owner as ValueCollector).emit(resolved)
            }
            // Type 1: Update diagnostics state from settings
            1 -> {
                val pair = value as ValuePair
                val name = pair.first as String
                val enabled = pair.second as Boolean
                DiagnosticsState.name = name
                DiagnosticsState.enabled = enabled
                if (!enabled) {
                    val context = dependency as Context
                    // Failures while deleting logs are ignored; settings are already updated
                    // above.
                    runCatching {
                        File(context.filesDir, "logs/diagnostics")
                            .listFiles()?.forEach { it.delete() }
                    }
                }
                // One-shot install: the flag is cleared before install runs, so a throwing install
                // is not retried on later values.
                if ((owner as FlagHolder).enabled) {
                    owner.enabled = false
                    val context = dependency as Context
                    runCatching { DiagnosticsState.install(context) }
                }
            }
            else -> throw UnsupportedOperationException("LauncherTask kind $kind is not built")
        }
    }

    /** The first commit has no body for it (only its restart frame, SuspendState), so it does nothing. */
    suspend fun invokeSuspend(values: Array<Any?>?) {
    }
}
