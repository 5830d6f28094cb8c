package unnamed

/**
 * The container's notifier (container.notifier(), missing from the first commit; written from its
 * callers RestoreBackupCoroutine and UpdateActionCoroutine): shows a short message, as the home
 * screen's notice (HomeUi); the settings screen shows it while it is open.
 */
class Notifier(private val ui: HomeUi) {
    fun show(message: String) {
        ui.showNotice(message)
    }
}
