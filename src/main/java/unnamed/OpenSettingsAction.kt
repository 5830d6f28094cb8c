package unnamed

/**
 * The home rail's "Settings" entry (LibraryUiKt's navigationRail makes it as
 * `new OpenSettingsAction(settings, settingsState, 28)`, its click). Kind 28 is ClickHandler's
 * settings case (its default): with the settings open the dialog is reset, otherwise the settings
 * open through the PIN path.
 */
class OpenSettingsAction(@JvmField val settings: SettingsViewModel, @JvmField val settingsState: Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (settings.state.value.open) settings.resetDialog() else SettingsViewModel.openSettingsWithPin(settings, null, 3)
    }
}
