package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs one settings action chosen by index; any index other than 0 to 9 runs the artwork check.
 * Built: index 3 (back up now); the others wait in UpdateActionCoroutine.2.kt.
 */
class UpdateActionCoroutine(
    val host: SettingsViewModel,
    val index: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (SettingsItemAction, ActionHandler): the view model, an unused completion, the index. */
    constructor(host: SettingsViewModel, completion: Continuation<*>?, index: Byte) : this(host, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            3.toByte() -> {
                if (host.app.backups.backUp()) {
                    host.reloadBackups()
                    host.showDialog("Backed up", "Saved to your data folder.")
                } else {
                    host.showDialog("Backup failed", "Couldn't write to the data folder.")
                }
            }
            // The other indexes (update check, definitions, storage, rescan, console logos, library
            // files, art) wait in UpdateActionCoroutine.2.kt: their container members are not built.
            else -> Unit
        }
    }
}
