package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/*
 * The edits that SettingsExporter's typed setters hand to runWithState. Each one writes one
 * setting, chosen by kind, the way the settings screen writes it (the enum settings, by name(), are
 * DispatchFunction2's kinds 19 to 28 and its default).
 */

/** Stores one on/off setting, chosen by kind. */
class BooleanTransform(val kind: Int, val enabled: Boolean) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        val key = when (kind) {
            6 -> SettingsKeys.swapConfirmBack
            8 -> SettingsKeys.codesFollowLabels
            9 -> SettingsKeys.usageReports
            10 -> SettingsKeys.scrapePaused
            else -> SettingsKeys.kidsModeEnabled
        }
        prefs[key] = enabled
    }
}

/** Stores a three-state setting; null removes it so that it reads as unset again. */
class EnabledTransform(val enabled: Boolean?, val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        if (enabled == null) {
            prefs.remove(SettingsKeys.minimalDetails)
        } else {
            prefs[SettingsKeys.minimalDetails] = enabled
        }
    }
}

/**
 * Stores one text setting as given: DatabaseTask3's settings kinds under another name (the same
 * text and kind); the one kind made here, 16 (`setInstallId`, whose only caller is the look step's
 * theme swatch), stores the theme id as DatabaseTask3.2's kind 16 does.
 */
class StringTransform(val value: String, val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SettingsKeys.themeId] = value
    }
}
