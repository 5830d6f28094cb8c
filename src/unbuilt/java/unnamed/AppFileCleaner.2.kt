package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// The rest of AppFileCleaner (src/main/java/unnamed/AppFileCleaner.kt), waiting: kind 0 runs
// SuspendTask's RomM queue (SuspendTask is not built), and the stale-file cleaning reads
// owner.updater and owner.storage, which the container does not have yet.
class AppFileCleaner(
    private val kind: Byte,
    private val owner: LibraryManager,
) : FlowCollector<Any?> {
    /**
     * Kind 0 runs SuspendTask on IO, 1 and 2 notify providers, and any other byte cleans files.
     */
    override suspend fun emit(value: Any?) {
        if (kind == 0.toByte()) {
            withContext(Dispatchers.IO, SuspendTask(owner, value as List<*>))
        } else if (kind == 1.toByte()) {
            val context = owner.application
            ProviderNotifier.notifyChange(context, "theme")
            ProviderNotifier.notifyChange(context, "preferences")
        } else if (kind == 2.toByte()) {
            ProviderNotifier.notifyChange(owner.application, "apps/prefs")
        } else {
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
