package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The container's collectors (LibraryStartup's ManagerCollector): 1 tells the provider's theme and
 * preferences observers, 2 its apps/prefs observers, any other byte but 0 cleans stale downloads.
 * Kind 0 waits in AppFileCleaner.2.kt.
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
        } else if (kind != 0.toByte()) {
            cleanStaleFiles(value as h73)
        }

    }

    private suspend fun cleanStaleFiles(state: h73) {
        // Cleanup runs only on RESUMED, after an update check.
        if (state != h73.RESUMED) return
        owner.updater.checkForUpdate(false)
        // A null listing ends the pass without deleting.
        val files = owner.storage.downloadDir().listFiles() ?: return
        for (file in files) {
            // Files prefixed "romm-" are always kept.
            if (file.name.startsWith("romm-")) continue
            // Only update packages newer than build 100616 are kept
            val version = file.name.substringAfter("clamshell-").substringBefore(".apk").toIntOrNull()
            if (version == null || version <= 100616) {
                file.delete()
            }
        }
    }

}
