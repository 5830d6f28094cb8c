package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The container's collectors (LibraryStartup's ManagerCollector): 1 tells the provider's theme and
 * preferences observers, 2 its apps/prefs observers. Kind 0 and the file cleaning wait in
 * AppFileCleaner.2.kt.
 */
class AppFileCleaner(
    private val kind: Byte,
    private val owner: LibraryManager,
) : FlowCollector<Any?> {
    /**
     * Kind 0 runs SuspendTask on IO, 1 and 2 notify providers, and any other byte cleans files.
     */
    override suspend fun emit(value: Any?) {
        if (kind == 1.toByte()) {
            val context = owner.application
            ProviderNotifier.notifyChanged(context, "theme")
            ProviderNotifier.notifyChanged(context, "preferences")
        } else if (kind == 2.toByte()) {
            ProviderNotifier.notifyChanged(owner.application, "apps/prefs")
        }

    }
}
