/*
 * Maps one DataStore Preferences snapshot to a MobileLauncherPrefs, one read per key of
 * FeatureFlags. Enum settings are stored as constant names and looked up in the enum's values().
 * Boolean settings are read as nullable and default when the key is absent, mostly to true.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The phone launcher's preferences from its own store's keys (FeatureFlags), as the settings
 * flow maps them (moved from TransformingCollector's kind 8).
 */
@Suppress("UNCHECKED_CAST")
fun readMobileLauncherPrefs(rows: Preferences): MobileLauncherPrefs {
    // The arguments are positional, so their order must match the constructor's. dockFour stored
    // true gives 4, while false or absent gives 5. A grid name that matches no GridSize constant
    // falls back to G4X4, the same as an absent key.
    val prefs = MobileLauncherPrefs(
        /* grid */ rows[FeatureFlags.grid]
            ?.let { raw -> GridSize.values().firstOrNull { it.name == raw } }
            ?: GridSize.G4X4,
        /* iconSize */ rows[FeatureFlags.iconSize]
            ?.let { raw -> IconSize.values().firstOrNull { it.name == raw } }
            ?: IconSize.MEDIUM,
        /* iconLabels */ rows[FeatureFlags.iconLabels] as Boolean? ?: true,
        /* searchBar */ rows[FeatureFlags.searchBar] as Boolean? ?: true,
        /* atAGlance */ rows[FeatureFlags.atAGlance] as Boolean? ?: true,
        /* pageDots */ rows[FeatureFlags.pageDots] as Boolean? ?: true,
        /* dock */ rows[FeatureFlags.dock] as Boolean? ?: true,
        /* dockLabels */ rows[FeatureFlags.dockLabels] as Boolean? ?: false,
        /* dockFour */ if (rows[FeatureFlags.dockFour] == true) 4 else 5,
        /* drawerTabs */ rows[FeatureFlags.drawerTabs] as Boolean? ?: true,
        /* drawerSort */ rows[FeatureFlags.drawerSort]
            ?.let { raw -> SortOrder.values().firstOrNull { it.name == raw } }
            ?: SortOrder.ALPHABETICAL,
        /* drawerScrubber */ rows[FeatureFlags.drawerScrubber] as Boolean? ?: true,
        /* iconShape */ rows[FeatureFlags.iconShape]
            ?.let { raw -> IconShape.values().firstOrNull { it.name == raw } }
            ?: IconShape.SYSTEM,
        /* drawerBlur */ rows[FeatureFlags.drawerBlur] as Boolean? ?: true,
        /* swipeDownNotifications */ rows[FeatureFlags.swipeDownNotifications] as Boolean? ?: true,
        /* doubleTapSleep */ rows[FeatureFlags.doubleTapSleep] as Boolean? ?: false,
        /* swipeUpDrawer */ rows[FeatureFlags.swipeUpDrawer] as Boolean? ?: true,
    )

    // Each call builds a new value from the snapshot it is given, and nothing is cached between
    // calls.
    return prefs
}
