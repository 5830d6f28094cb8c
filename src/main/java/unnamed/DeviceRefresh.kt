package unnamed

import android.content.Context

/** What DeviceStateRefresher hands its sources to (missing from the first commit). */
object DeviceRefresh {
    /** The first commit has no body for it (only DeviceStateRefresher's call), so it does nothing. */
    @JvmStatic
    suspend fun combineAndRefresh(
        sessionManager: LibraryManager,
        context: Context,
        encodingParamsFlow: SessionState,
        consolePathFlow: SettingsSource,
        basicSettingsFlow: SettingsSource,
        advancedSettingsFlow: SettingsSource,
        deviceInfoFlow: DisplayKind,
        roleFlow: DisplayRole,
        enabled: Boolean,
    ) {
    }
}
