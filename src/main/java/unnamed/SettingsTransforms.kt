package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/*
 * The edits that SettingsExporter's typed setters hand to runWithState. Each one writes one
 * setting, chosen by kind, the way the settings screen writes it: enums by name().
 */

/** Stores an enum setting by its name; kinds 19 to 28 as the setters number them, any other the home start. */
class ProfileTransform(val value: Any, val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        when (kind) {
            19 -> prefs[SettingsKeys.wallpaperMode] = (value as ArtworkType).name
            20 -> prefs[SettingsKeys.dockMode] = (value as ScrollbarMode).name
            21 -> prefs[SettingsKeys.homeLayout] = (value as LayoutMode).name
            22 -> {
                prefs[SettingsKeys.browseScreen] = (value as Alignment).name
                // The legacy on-top flag only counts while no position is stored.
                prefs.remove(SettingsKeys.browseOnTop)
            }
            23 -> prefs[SettingsKeys.gridFlow] = (value as FlowMode).name
            24 -> prefs[SettingsKeys.consoleLogoStyle] = (value as Visibility).name
            25 -> prefs[SettingsKeys.nowPlayingLayout] = (value as HeroMode).name
            26 -> prefs[SettingsKeys.nowPlayingDim] = (value as DimMode).name
            27 -> prefs[SettingsKeys.soundSet] = (value as DropMode).name
            28 -> prefs[SettingsKeys.performanceTier] = (value as StorageMode).name
            else -> prefs[SettingsKeys.homeStart] = (value as Surface2).name
        }
    }
}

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
