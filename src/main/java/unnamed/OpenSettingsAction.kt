package unnamed

/**
 * The home rail's "Settings" entry (LibraryUiKt's navigationRail makes it as
 * `new OpenSettingsAction(settings, settingsState, 28)`, its click): opens the settings. Missing from
 * the first commit (an R8-merged lambda class); written from that call, with kind 28 only.
 */
class OpenSettingsAction(@JvmField val settings: SettingsViewModel, @JvmField val settingsState: Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        settings.open()
    }
}
