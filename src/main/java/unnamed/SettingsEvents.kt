package unnamed

// The settings rows' other events and pages as ActionHandler names them (its kinds 5 to 8 and 21
// emit the events on the view model's zoomLevels; 11, 14 to 16 and 24 to 26 push the pages). No
// first-commit file says more of them than their type, and no first-commit page makes those kinds.

object BackEvent : UiAction

object SyncEvent : UiAction

object ResetEvent : UiAction

object CloseEvent : UiAction

object ConfirmEvent : UiAction

object LibraryNav : SettingsPage

object AppearanceNav : SettingsPage

object KidsNav : SettingsPage

object BackupNav : SettingsPage

object ThemeNav : SettingsPage

object SoundNav : SettingsPage

object AboutNav : SettingsPage

// The pages SettingsItemAction kinds 8 and 9 push (each under its one instance, DEFAULT); no
// first-commit page makes those kinds.
class NavStep private constructor() : SettingsPage {
    companion object {
        @JvmField
        val DEFAULT = NavStep()
    }
}

class NavTarget private constructor() : SettingsPage {
    companion object {
        @JvmField
        val DEFAULT = NavTarget()
    }
}
