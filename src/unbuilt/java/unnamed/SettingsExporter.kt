package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonObject

class SettingsExporter(val context: Context) {
    /**
     * A failed read is replaced by empty preferences, so this flow emits null instead of ending
     * with the error.
     */
    val portraitLauncherMode: Flow<String?> = context.settingsStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[portraitLauncherKey] }

    suspend fun runWithState(transform: (MutablePreferences) -> Unit) {
        context.settingsStore.edit { transform(it) }
    }

    /**
     * All settings except those named in [excludedKeys], keyed by name, each as a JSON object
     * holding its `type` and its `value` as text. Values of other types are skipped.
     */
    suspend fun exportSettings(): Map<String, JsonObject> {
        // One snapshot taken when the export starts; edits made during the loop are not seen.
        val prefs = context.settingsStore.data.first()
        val out = mutableMapOf<String, JsonObject>()
        for ((key, value) in prefs.asMap()) {
            // Matching is by exact key name, so renaming a stored key also needs the name changed
            // in excludedKeys.
            if (key.name in excludedKeys) continue
            val t = when (value) {
                is Boolean -> "boolean"
                is Int -> "int"
                is Long -> "long"
                is Float -> "float"
                is String -> "string"
                else -> continue
            }
            out[key.name] = kotlinx.serialization.json.JsonObject(
                mapOf(
                    "type" to kotlinx.serialization.json.JsonPrimitive(t),
                    "value" to kotlinx.serialization.json.JsonPrimitive(value.toString()),
                ),
            )
        }
        return out
    }

    suspend fun setProfile(alignment: Alignment) = runWithState(ProfileTransform(alignment, 22))

    suspend fun setEnabled(enabled: Boolean?) = runWithState(EnabledTransform(enabled, 1))

    suspend fun setMode(mode: LayoutMode) = runWithState(ProfileTransform(mode, 21))

    suspend fun setSwapConfirmBack(enabled: Boolean) = runWithState(BooleanTransform(6, enabled))

    suspend fun setCodesFollowLabels(enabled: Boolean) = runWithState(BooleanTransform(8, enabled))

    suspend fun setKidsModeEnabled(enabled: Boolean) = runWithState(BooleanTransform(22, enabled))

    suspend fun setScrapePaused(enabled: Boolean) = runWithState(BooleanTransform(10, enabled))

    suspend fun setUsageReports(enabled: Boolean) = runWithState(BooleanTransform(9, enabled))

    suspend fun setInstallId(id: String) = runWithState(StringTransform(id, 16))

    companion object {
        val portraitLauncherKey = stringPreferencesKey("portrait_launcher_mode")

        /** Names of the settings left out of [exportSettings]. */
        val excludedKeys: Set<String> = setOf(
            "rom_root_uri",
            "rom_root_uris",
            "download_default",
            "download_by_system",
            "data_folder_uri",
            "wallpaper_path",
            "last_focused_game",
            "last_system",
            "onboarding_complete",
            "setup_checklist_pending",
            "scrape_paused",
            "crash_reports",
            "usage_reports",
            "install_id",
            "swap_confirm_back",
            "glyph_override",
            "codes_follow_labels",
            "kids_mode_enabled",
            "kids_mode_folder_id",
            "kids_pin_hash",
            "kids_pin_salt",
        )

        /** The ROM roots, read from the list key together with the single-URI key. */
        fun readTarget(prefs: Preferences): List<String> =
            joinNonEmpty(prefs[SettingsKeys.romRootUris], prefs[SettingsKeys.romRootUri])

        /** Stores [list] under the list key and removes the single-URI key. */
        fun writeTarget(prefs: MutablePreferences, list: List<String>) {
            // readTarget joins both keys, so a single-URI value left in place would reappear
            // beside the list on the next read.
            prefs.remove(SettingsKeys.romRootUri)
            prefs[SettingsKeys.romRootUris] = joinLines(list)
        }
    }
}
