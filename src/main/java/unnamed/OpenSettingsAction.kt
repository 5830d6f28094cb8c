package unnamed

/**
 * The home rail's "Settings" entry (LibraryUiKt's navigationRail makes it as
 * `new OpenSettingsAction(settings, settingsState, 28)`, its click): the first commit's ClickHandler
 * kind 28 (its default branch) under the name the rail gives it, [settingsState] the settings' state
 * as a Compose state.
 */
class OpenSettingsAction(@JvmField val settings: SettingsViewModel, @JvmField val settingsState: Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClickHandler(settings, settingsState, kind).invoke()
    }
}
