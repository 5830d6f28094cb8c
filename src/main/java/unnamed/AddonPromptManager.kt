/*
 * Tracks the addon package and sets installedFlow to true after the addon has been seen installed
 * and is later found missing, as long as the settings have rommEnabled set. Two flags in the
 * "romm" preferences hold the progress. addon_seen_installed is set by markSeenInstalled, which
 * refreshInstalledState calls whenever the addon is found. addon_asked_after_remove blocks repeat
 * prompts until the addon is found again. The init block registers a LauncherApps callback and
 * runs a first refresh on the given scope.
 */
package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddonPromptManager(
    // A field, as FetchCoroutine kind 6 (Java) reads it.
    @JvmField val context: Context,
    private val dataSource: SettingsExporter,
    scope: ApplicationScope,
) {
    private val scope: CoroutineScope = scope
    private val prefs = context.getSharedPreferences("romm", Context.MODE_PRIVATE)
    private val installedState = MutableStateFlow(false)

    val installedFlow = installedState.asStateFlow()

    init {
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        launcherApps?.registerCallback(LauncherCallback(this, 1))
        scope.launch { refreshInstalledState() }
    }

    suspend fun promptIfNeeded() {
        if (!prefs.getBoolean("addon_seen_installed", false)) return
        if (prefs.getBoolean("addon_asked_after_remove", false)) return
        val installed = withContext(Dispatchers.IO) {
            AddonInstaller.isInstalled(context)
        }
        if (installed) return
        val settings = dataSource.settings.first()
        // With rommEnabled false, the removal is still marked as asked, so turning it on later
        // does not bring the prompt back for this removal.
        if (!settings.rommEnabled) {
            prefs.edit().putBoolean("addon_asked_after_remove", true).apply()
            return
        }
        prefs.edit().putBoolean("addon_asked_after_remove", true).apply()
        installedState.value = true
    }

    fun markSeenInstalled() {
        prefs.edit()
            .putBoolean("addon_seen_installed", true)
            .putBoolean("addon_asked_after_remove", false)
            .apply()
        installedState.value = false
    }

    suspend fun refreshInstalledState() {
        val installed = withContext(Dispatchers.IO) { AddonInstaller.isInstalled(context) }
        if (installed) {
            markSeenInstalled()
        } else {
            promptIfNeeded()
        }
    }

}
