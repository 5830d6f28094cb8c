package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// The names under which the companion mode's code (GameLauncher's companion check) reads the
// container's settings.

/** The settings as the launch request reads them: a snapshot store of the container's settings. */
val StateFlow<AppSettings?>.store: SettingsSnapshots get() = SettingsSnapshots(this)

class SettingsSnapshots(private val state: StateFlow<AppSettings?>) {
    /** The flags: the settings held now. */
    val flags: SettingsSnapshots get() = this

    /** The settings held now, or the defaults before they load. */
    fun getValue(): AppSettings = state.value ?: AppSettings()
}

/**
 * The companion flag: the companion mode is the dual-screen mode (the dual-screen setting, which
 * also starts the companion from the home activity).
 */
fun AppSettings.companionEnabled(): Boolean = dualScreenEnabled

/** The preferences store the launch request reads preferCompanion from. */
val LibraryManager.preferences: SettingsExporter get() = settingsRepository

/** The stored settings as they change. */
val SettingsExporter.values: Flow<AppSettings> get() = settings

object FlowHelpers {
    /** The flow's first value. */
    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
}
