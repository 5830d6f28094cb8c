package unnamed

/**
 * Merged flow collectors (SuspendFlowDispatcher names it ForwardingCollector). Kind 0 maps the
 * settings' performance tier to the tier in use. Kinds 1 and 2 are ported (ClamshellApp.onCreate,
 * CredentialStore); they and the others wait in LauncherTask.2.kt.
 */
class LauncherTask(
    private val owner: Any?,
    private val dependency: Any?,
    private val kind: Byte
) : ValueCollector {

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
        }
    }

    /** The first commit has no body for it (only its restart frame, SuspendState), so it does nothing. */
    suspend fun invokeSuspend(values: Array<Any?>?) {
    }
}
