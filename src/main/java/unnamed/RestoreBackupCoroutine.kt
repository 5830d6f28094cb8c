package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class RestoreBackupCoroutine(
    val service: SettingsViewModel,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (ActionHandler kinds 10 and 17): the view model, an unused completion, the kind. */
    constructor(service: SettingsViewModel, completion: Continuation<*>?, kind: Byte) : this(service, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 1 restores a backup; any other value clears visible games and refreshes.
        when (kind) {
            1.toByte() -> {
                val container = service.container
                val backups = container.backups
                // The lookup runs on IO; null means no backup exists and nothing is restored.
                // (the manifest: the first commit's Backup, a name the setup's object takes in this tree)
                val backup = withContext(Dispatchers.IO, TaskDispatchCoroutine(0, null, backups)) as BackupManifest?
                val message = if (backup == null) {
                    "No backup in the data folder yet"
                } else {
                    val count = backups.restore(backup).gameCount
                    // With zero games restored, the message mentions only settings and Home.
                    if (count > 0) {
                        "Restored · " + count + " games come back once a scan finds them"
                    } else {
                        "Restored settings and Home"
                    }
                }
                container.notifier().show(message)
            }
            else -> {
                val mediaStore = service.mediaStore
                mediaStore.clearVisibleGames()
                val container = service.container
                container.refresh()
            }
        }
    }
}
