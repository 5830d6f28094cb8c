/*
 * Adapts values arriving on a flow and forwards each one, after mapping, to another collector. The
 * kind byte, fixed at construction, chooses one mapping for the collector's whole life. Kinds 0
 * and 1 pull a single field out of a state object. Kind 2 turns a whole Preferences snapshot into
 * one AppSettings, giving a default for each absent key. Any other kind maps a list of entries to
 * items. Beyond the two constructor fields no state is kept, so emit can be called any number of
 * times with no set order.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several mapping stages: [kind] selects the transformation that is
 * applied to each incoming value before it is forwarded to [downstream].
 */
class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Always builds a kind-2 collector, so every value it receives must be a Preferences snapshot.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(downstream: FlowCollector<Any?>, repository: SettingsRepository) : this(downstream, 2)

    /**
     * Each branch casts value with as, so a value of the wrong type for this kind throws
     * ClassCastException to whoever called emit, and nothing reaches downstream.
     */
    override suspend fun emit(value: Any?) {
        // The byte is widened to Int. Every value other than 0, 1 and 2, negative ones included,
        // takes the list branch.
        when (kind.toInt()) {
            // Only the enabled flag is forwarded, not the state object.
            0 -> downstream.emit((value as ToggleState).enabled)
            // Forwards the current selection alone, so downstream sees just that value and no
            // other part of the library state.
            1 -> downstream.emit((value as LibraryState).selection.current)
            2 -> {
                // Reading a key that is absent from a Preferences snapshot returns null. Each
                // elvis below turns that null into the default for its setting.
                val prefs = value as Preferences
                // The source list is read through the companion function of SettingsRepository
                // from the same snapshot, so it stays consistent with the other fields.
                val sources = SettingsRepository.readSourceList(prefs)
                val coreOptions = parseCoreOptions(prefs[SettingsKeys.CORE_OPTIONS])
                val coreOverrides = parseCoreOverrides(prefs[SettingsKeys.CORE_OVERRIDES])
                // The default cache limit is 209715200 bytes, which is 200 × 1024 × 1024.
                val cacheLimitBytes = prefs[SettingsKeys.CACHE_LIMIT_BYTES] ?: 209715200L
                val lowPowerMode = prefs[SettingsKeys.LOW_POWER_MODE] ?: false
                val autoSave = prefs[SettingsKeys.AUTO_SAVE] ?: false
                // No elvis here, so lastProfile and onboardingDone stay null when never stored,
                // and AppSettings has to accept that.
                val lastProfile = prefs[SettingsKeys.LAST_PROFILE]
                val onboardingDone = prefs[SettingsKeys.ONBOARDING_DONE]
                // enumByName gives null both for an absent key and for a stored string that
                // matches no constant name, so either case falls back to AUTO.
                val scaleMode = enumByName<ScaleMode>(prefs[SettingsKeys.SCALE_MODE]) ?: ScaleMode.AUTO
                val themeName = prefs[SettingsKeys.THEME_NAME] ?: "lagoon"
                val themeMode = enumByName<ThemeMode>(prefs[SettingsKeys.THEME_MODE]) ?: ThemeMode.SYSTEM
                val pureBlack = prefs[SettingsKeys.PURE_BLACK] ?: false
                val uiScale = prefs[SettingsKeys.UI_SCALE] ?: 1.0f
                val reduceMotion = prefs[SettingsKeys.REDUCE_MOTION] ?: false
                // Without an explicit choice, animations follow the inverse of low-power mode.
                val animationsEnabled = prefs[SettingsKeys.ANIMATIONS_ENABLED] ?: !(prefs[SettingsKeys.LOW_POWER_MODE] ?: false)
                val ambientEffect = enumByName<AmbientEffect>(prefs[SettingsKeys.AMBIENT_EFFECT]) ?: AmbientEffect.DROPS
                val ambientIntensity = enumByName<EffectLevel>(prefs[SettingsKeys.AMBIENT_INTENSITY]) ?: EffectLevel.MEDIUM
                val soundsEnabled = prefs[SettingsKeys.SOUNDS_ENABLED] ?: true
                // Same fallback as animations: off in low-power mode unless set explicitly.
                val blurEnabled = prefs[SettingsKeys.BLUR_ENABLED] ?: !(prefs[SettingsKeys.LOW_POWER_MODE] ?: false)
                val blurIntensity = enumByName<EffectLevel>(prefs[SettingsKeys.BLUR_INTENSITY]) ?: EffectLevel.MEDIUM
                val showTitles = prefs[SettingsKeys.SHOW_TITLES] ?: true
                val showClock = prefs[SettingsKeys.SHOW_CLOCK] ?: false
                val showBattery = prefs[SettingsKeys.SHOW_BATTERY] ?: true
                val showFps = prefs[SettingsKeys.SHOW_FPS] ?: false
                val backdropStyle = enumByName<BackdropStyle>(prefs[SettingsKeys.BACKDROP_STYLE]) ?: BackdropStyle.DIM
                val headerStyle = enumByName<HeaderStyle>(prefs[SettingsKeys.HEADER_STYLE]) ?: HeaderStyle.HERO
                val pinnedPlatforms = parsePlatformList(prefs[SettingsKeys.PINNED_PLATFORMS])
                val hapticsEnabled = prefs[SettingsKeys.HAPTICS_ENABLED] ?: true
                val libraryLayout = enumByName<LibraryLayout>(prefs[SettingsKeys.LIBRARY_LAYOUT]) ?: LibraryLayout.GRID
                val barPositionName = prefs[SettingsKeys.BAR_POSITION]
                // A saved position wins; otherwise the top-bar flag picks the default.
                val defaultBarPosition = if (prefs[SettingsKeys.LEGACY_TOP_BAR] == true) BarPosition.TOP else BarPosition.AUTO
                // Example: if BAR_POSITION holds "TOP", the result is TOP. If it is absent or
                // names no constant, and the legacy flag is true, the result is also TOP. If the
                // flag is false or absent, the result is AUTO, since == true treats a null Boolean
                // as false.
                val barPosition = enumByName<BarPosition>(barPositionName) ?: defaultBarPosition
                val showBadges = prefs[SettingsKeys.SHOW_BADGES] ?: true
                val compactCards = prefs[SettingsKeys.COMPACT_CARDS] ?: false
                val showRecents = prefs[SettingsKeys.SHOW_RECENTS] ?: true
                val showHidden = prefs[SettingsKeys.SHOW_HIDDEN] ?: false
                val autoLaunch = prefs[SettingsKeys.AUTO_LAUNCH] ?: false
                val confirmExit = prefs[SettingsKeys.CONFIRM_EXIT] ?: false
                val barVisibility = enumByName<BarVisibility>(prefs[SettingsKeys.BAR_VISIBILITY]) ?: BarVisibility.AUTO_HIDE
                val homeStyle = enumByName<HomeStyle>(prefs[SettingsKeys.HOME_STYLE]) ?: HomeStyle.BOARD
                val scrollOrientation = enumByName<ScrollOrientation>(prefs[SettingsKeys.SCROLL_ORIENTATION]) ?: ScrollOrientation.VERTICAL
                // Rows and columns both default to 1 when unset.
                val gridColumns = prefs[SettingsKeys.GRID_COLUMNS] ?: 1
                val gridRows = prefs[SettingsKeys.GRID_ROWS] ?: 1
                val swapConfirmButtons = prefs[SettingsKeys.SWAP_CONFIRM_BUTTONS] ?: false
                val controllerLayout = enumByName<ControllerLayout>(prefs[SettingsKeys.CONTROLLER_LAYOUT]) ?: ControllerLayout.AUTO
                // The four shortcut directions have no fallback, so each one is null when unset or
                // when it names no ShortcutAction.
                val shortcutUp = enumByName<ShortcutAction>(prefs[SettingsKeys.SHORTCUT_UP])
                val shortcutDown = enumByName<ShortcutAction>(prefs[SettingsKeys.SHORTCUT_DOWN])
                val shortcutLeft = enumByName<ShortcutAction>(prefs[SettingsKeys.SHORTCUT_LEFT])
                val shortcutRight = enumByName<ShortcutAction>(prefs[SettingsKeys.SHORTCUT_RIGHT])
                val rumbleEnabled = prefs[SettingsKeys.RUMBLE_ENABLED] ?: true
                val autoRotate = prefs[SettingsKeys.AUTO_ROTATE] ?: true
                val keepScreenOn = prefs[SettingsKeys.KEEP_SCREEN_ON] ?: true
                // Fullscreen is the only display flag left nullable, so an unset value reaches
                // AppSettings as null and not as a Boolean default.
                val fullscreen = prefs[SettingsKeys.FULLSCREEN]
                val showOverlay = prefs[SettingsKeys.SHOW_OVERLAY] ?: true
                val fastForwardToggle = prefs[SettingsKeys.FAST_FORWARD_TOGGLE] ?: false
                val debugOverlay = enumByName<DebugOverlay>(prefs[SettingsKeys.DEBUG_OVERLAY]) ?: DebugOverlay.OFF
                val biosPath = prefs[SettingsKeys.BIOS_PATH]
                val autoLoadState = prefs[SettingsKeys.AUTO_LOAD_STATE] ?: true
                // Save slot defaults to 1 and frame skip to 0 when unset.
                val saveSlot = prefs[SettingsKeys.SAVE_SLOT] ?: 1
                val frameSkip = prefs[SettingsKeys.FRAME_SKIP] ?: 0
                val sortMode = enumByName<SortMode>(prefs[SettingsKeys.SORT_MODE]) ?: SortMode.SMART
                val groupByPlatform = prefs[SettingsKeys.GROUP_BY_PLATFORM] ?: true
                val lastPlatform = prefs[SettingsKeys.LAST_PLATFORM]
                val showPlayTime = prefs[SettingsKeys.SHOW_PLAY_TIME] ?: true
                val showRatings = prefs[SettingsKeys.SHOW_RATINGS] ?: true
                val hideUnplayed = prefs[SettingsKeys.HIDE_UNPLAYED] ?: false
                val syncEnabled = prefs[SettingsKeys.SYNC_ENABLED] ?: true
                val syncOnMobileData = prefs[SettingsKeys.SYNC_ON_MOBILE_DATA] ?: false
                val notificationsEnabled = prefs[SettingsKeys.NOTIFICATIONS_ENABLED] ?: true
                // Saved order keeps only known tabs, once each; tabs it lacks follow in default order.
                val savedTabs = parseNameList(prefs[SettingsKeys.TAB_ORDER]).filter { it in TabDefaults.ORDER }.distinct()
                // Example: with default order [A, B, C] and a stored list that parses to [C, X,
                // C], savedTabs is [C], missingTabs is [A, B] and tabOrder is [C, A, B]. Every
                // default tab therefore shows up exactly once.
                val missingTabs = TabDefaults.ORDER.filter { it !in savedTabs }
                val tabOrder = savedTabs + missingTabs
                // Hidden tabs are not filtered against the default order, so names that are not
                // known tabs are kept in the set.
                val hiddenTabs = parseNameList(prefs[SettingsKeys.HIDDEN_TABS]).toSet()
                val visibleTabsName = prefs[SettingsKeys.VISIBLE_TABS]
                // Only an absent key gives the default visible set. A stored value, even one that
                // parses to nothing, replaces the defaults completely.
                val visibleTabs = if (visibleTabsName != null) parseNameList(visibleTabsName).toSet() else TabDefaults.VISIBLE
                val controllerMappings = parseControllerMappings(prefs[SettingsKeys.CONTROLLER_MAPPINGS])
                val analyticsEnabled = prefs[SettingsKeys.ANALYTICS_ENABLED] ?: false
                val crashReports = prefs[SettingsKeys.CRASH_REPORTS] ?: false
                // This key is taken from SettingsRepository and not from SettingsKeys. An unknown
                // or absent name falls back to AUTO.
                val rendererMode = enumByName<RendererMode>(prefs[SettingsRepository.RENDERER_MODE]) ?: RendererMode.AUTO
                val integerScaling = prefs[SettingsKeys.INTEGER_SCALING] ?: false
                val bilinearFilter = prefs[SettingsKeys.BILINEAR_FILTER] ?: false
                val shaderName = prefs[SettingsKeys.SHADER_NAME]
                val shaderParams = parseShaderParams(prefs[SettingsKeys.SHADER_PARAMS])
                val autoUpdateCores = prefs[SettingsKeys.AUTO_UPDATE_CORES] ?: false
                val favoriteIds = parseFavoriteIds(prefs[SettingsKeys.FAVORITE_IDS])
                val checkUpdates = prefs[SettingsKeys.CHECK_UPDATES] ?: true
                val betaUpdates = prefs[SettingsKeys.BETA_UPDATES] ?: false
                val lastSyncAt = prefs[SettingsKeys.LAST_SYNC_AT]
                val syncAccount = prefs[SettingsKeys.SYNC_ACCOUNT]
                val deviceName = prefs[SettingsKeys.DEVICE_NAME]
                // The arguments are positional, so their order must match the AppSettings
                // parameter order exactly. Two neighbouring settings of the same type, such as
                // Booleans, could be swapped without any compile error.
                val settings = AppSettings(
                    sources, coreOptions, coreOverrides, cacheLimitBytes, lowPowerMode, autoSave, lastProfile,
                    onboardingDone, scaleMode, themeName, themeMode, pureBlack, uiScale, reduceMotion,
                    animationsEnabled, ambientEffect, ambientIntensity, soundsEnabled, blurEnabled, blurIntensity,
                    showTitles, showClock, showBattery, showFps, backdropStyle, headerStyle, pinnedPlatforms,
                    hapticsEnabled, libraryLayout, barPosition, showBadges, compactCards, showRecents, showHidden,
                    autoLaunch, confirmExit, barVisibility, homeStyle, scrollOrientation, gridColumns, gridRows,
                    swapConfirmButtons, controllerLayout, shortcutUp, shortcutDown, shortcutLeft, shortcutRight,
                    rumbleEnabled, autoRotate, keepScreenOn, fullscreen, showOverlay, fastForwardToggle,
                    debugOverlay, biosPath, autoLoadState, saveSlot, frameSkip, sortMode, groupByPlatform,
                    lastPlatform, showPlayTime, showRatings, hideUnplayed, syncEnabled, syncOnMobileData,
                    notificationsEnabled, tabOrder, hiddenTabs, visibleTabs, controllerMappings, analyticsEnabled,
                    crashReports, rendererMode, integerScaling, bilinearFilter, shaderName, shaderParams,
                    autoUpdateCores, favoriteIds, checkUpdates, betaUpdates, lastSyncAt, syncAccount, deviceName,
                )
                // Exactly one AppSettings is emitted for each snapshot received.
                downstream.emit(settings)
            }
            else -> {
                // Because of erasure only the List itself is checked here. A non-EntryModel
                // element throws ClassCastException later, inside map, when toItem is called on
                // it.
                @Suppress("UNCHECKED_CAST")
                val entries = value as List<EntryModel>
                // Produces a new list in the same order with one item per entry. An empty input
                // list is forwarded as an empty list.
                downstream.emit(entries.map { it.toItem() })
            }
        }
    }
}

/** Finds the constant of [T] whose name equals [name]; null when [name] is null or matches none. */
private inline fun <reified T : Enum<T>> enumByName(name: String?): T? =
    name?.let { value -> enumValues<T>().firstOrNull { it.name == value } }
