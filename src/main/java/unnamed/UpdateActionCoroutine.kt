package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs one settings action chosen by index; any index other than 0 to 9 runs the artwork check.
 * Built: indexes 0 (check for updates), 1 (definitions update), 3 (back up now) and 4 (rescan);
 * the others wait in UpdateActionCoroutine.2.kt.
 */
class UpdateActionCoroutine(
    val host: SettingsViewModel,
    val index: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (SettingsItemAction, ActionHandler): the view model, an unused completion, the index. */
    constructor(host: SettingsViewModel, completion: Continuation<*>?, index: Byte) : this(host, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0.toByte() -> {
                val app = host.app
                app.notifier().show("Checking for updates")
                // Ordinals 0 and 3 add no second message; the "Checking" notice is all the user
                // sees.
                val message = when (app.updater.check(true).ordinal) {
                    0 -> null
                    1 -> "Clamshell 1.0.0-rc23 is up to date"
                    2 -> "Couldn't reach the update server. Check your connection and try again."
                    3 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (message != null) {
                    app.notifier().show(message)
                }
            }
            1.toByte() -> {
                val app = host.app
                val result = app.definitions.update()
                val message = when {
                    // Two values are compared as objects and the rest by type, so a new result
                    // kind reaching here throws.
                    result == DefinitionsNotConfigured -> "Updates aren't configured in this build"
                    result == DefinitionsUpToDate -> "You already have the latest definitions"
                    result is DefinitionsUpdated -> "Updated to version ${result.version}"
                    result is DefinitionsRejected -> "Update rejected: " + result.reason
                    result is DefinitionsUpdateFailed -> "Couldn't reach the update server. Check your connection and try again."
                    else -> throw NoWhenBranchMatchedException()
                }
                app.notifier().show(message)
            }
            3.toByte() -> {
                if (host.app.backups.backUp()) {
                    host.reloadBackups()
                    host.showDialog("Backed up", "Saved to your data folder.")
                } else {
                    host.showDialog("Backup failed", "Couldn't write to the data folder.")
                }
            }
            4.toByte() -> {
                host.app.rescanLibrary()
            }
            // The other indexes (storage, console logos, library files, art) wait in
            // UpdateActionCoroutine.2.kt: their container members are not built.
            else -> Unit
        }
    }
}
