/*
 * Defines the preference keys the app reads and writes, each built once from its stored name when
 * the class initializes, plus second names that point at the same key objects. Fields initialize
 * in textual order: first the keys above the static block, then the block, which forces
 * SettingsExporter to initialize and then assigns the eleven blank-final keys, then the aliases
 * below it. The NamedKey fields and upper-case names are casts or copies of existing references,
 * never new keys, so each addresses the same stored entry as its original.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class SettingsKeys {
    /**
     * Each string is the name the value is stored under. DataStore keys compare by name, so
     * changing a string stops reads from finding values saved under the old one, and two fields
     * with one string would share an entry.
     */
    public static final Preferences.Key romRootUri = new Preferences.Key("rom_root_uri");
    /**
     * A separate entry from romRootUri despite the near-identical name, since the trailing s makes
     * a different stored name.
     */
    public static final Preferences.Key romRootUris = new Preferences.Key("rom_root_uris");
    /**
     * The raw Preferences.Key type fixes no value type at compile time, so all code that reads or
     * writes one key has to agree on that type, or a ClassCastException follows where the value is
     * used.
     */
    public static final Preferences.Key downloadDefault = new Preferences.Key("download_default");
    public static final Preferences.Key downloadBySystem = new Preferences.Key("download_by_system");
    /**
     * The same two keys as NamedKey (Preferences.Key under the name the folder edits use): the
     * download folder (DEFAULT_FOLDER for TaggedLambda kind 20, selectedKey for LocaleUpdater) and
     * the per-system download folders (FOLDER_OVERRIDES, overridesKey), each read and written
     * whole as those edits rename or drop a ROM folder.
     */
    public static final NamedKey DEFAULT_FOLDER = (NamedKey) (Object) downloadDefault;
    /**
     * The (Object) step lets the compiler accept the cast, but the cast is still checked at run
     * time. A key that is not a NamedKey would throw during class initialization, and every later
     * use of SettingsKeys would then fail.
     */
    public static final NamedKey FOLDER_OVERRIDES = (NamedKey) (Object) downloadBySystem;
    /**
     * selectedKey and overridesKey are further names for the same two objects, so identity and
     * equality hold between all these names and a write under any one is seen under the others.
     */
    public static final NamedKey selectedKey = DEFAULT_FOLDER;
    public static final NamedKey overridesKey = FOLDER_OVERRIDES;
    /**
     * Also reachable as the NamedKey timestamp, declared near the end of the class.
     */
    public static final Preferences.Key keepFreeBytes = new Preferences.Key("keep_free_bytes");
    public static final Preferences.Key onboardingComplete = new Preferences.Key("onboarding_complete");
    public static final Preferences.Key swapConfirmBack = new Preferences.Key("swap_confirm_back");
    public static final Preferences.Key glyphOverride = new Preferences.Key("glyph_override");
    public static final Preferences.Key codesFollowLabels = new Preferences.Key("codes_follow_labels");
    public static final Preferences.Key performanceTier = new Preferences.Key("performance_tier");
    public static final Preferences.Key themeId = new Preferences.Key("theme_id");
    public static final Preferences.Key appearance = new Preferences.Key("appearance");
    public static final Preferences.Key oled = new Preferences.Key("oled");
    public static final Preferences.Key uiScale = new Preferences.Key("ui_scale");
    public static final Preferences.Key reducedMotion = new Preferences.Key("reduced_motion");
    public static final Preferences.Key navSounds = new Preferences.Key("nav_sounds");
    public static final Preferences.Key soundSet = new Preferences.Key("sound_set");
    public static final Preferences.Key soundVolume = new Preferences.Key("sound_volume");
    public static final Preferences.Key launchSound = new Preferences.Key("launch_sound");
    public static final Preferences.Key menuMusic = new Preferences.Key("menu_music");
    public static final Preferences.Key musicVolume = new Preferences.Key("music_volume");
    public static final Preferences.Key videoSnaps = new Preferences.Key("video_snaps");
    public static final Preferences.Key deviceAccess = new Preferences.Key("device_access");
    public static final Preferences.Key dualScreen = new Preferences.Key("dual_screen");
    public static final Preferences.Key swapScreens = new Preferences.Key("swap_screens");
    public static final Preferences.Key nowPlayingDim = new Preferences.Key("now_playing_dim");
    public static final Preferences.Key nowPlayingLayout = new Preferences.Key("now_playing_layout");
    public static final Preferences.Key customPalettes = new Preferences.Key("custom_palettes");
    public static final Preferences.Key autoScrape = new Preferences.Key("auto_scrape");
    public static final Preferences.Key homeLayout = new Preferences.Key("home_layout");
    public static final Preferences.Key browseScreen = new Preferences.Key("browse_screen");
    public static final Preferences.Key browseOnTop = new Preferences.Key("browse_on_top");
    /**
     * One key per layout name, each a stored entry of its own, read and written separately from
     * browseOnTop.
     */
    public static final Preferences.Key browseConsoleTop = new Preferences.Key("browse_console_top");
    public static final Preferences.Key browseGridTop = new Preferences.Key("browse_grid_top");
    public static final Preferences.Key browseXmbTop = new Preferences.Key("browse_xmb_top");
    public static final Preferences.Key browseMinimalTop = new Preferences.Key("browse_minimal_top");
    public static final Preferences.Key browseBubblesTop = new Preferences.Key("browse_bubbles_top");
    public static final Preferences.Key browseSpinesTop = new Preferences.Key("browse_spines_top");
    public static final Preferences.Key dockMode = new Preferences.Key("dock_mode");
    public static final Preferences.Key homeStart = new Preferences.Key("home_start");
    public static final Preferences.Key gridFlow = new Preferences.Key("grid_flow");
    public static final Preferences.Key homeZoom = new Preferences.Key("home_zoom");
    public static final Preferences.Key folderZoom = new Preferences.Key("folder_zoom");
    public static final Preferences.Key themedTiles = new Preferences.Key("themed_tiles");
    public static final Preferences.Key consoleLogoStyle = new Preferences.Key("console_logo_style");
    public static final Preferences.Key systemIconsGrid = new Preferences.Key("system_icons_grid");
    public static final Preferences.Key systemIconsXmb = new Preferences.Key("system_icons_xmb");
    public static final Preferences.Key systemIconsMinimal = new Preferences.Key("system_icons_minimal");
    public static final Preferences.Key systemIconsBubbles = new Preferences.Key("system_icons_bubbles");
    /** The same four keys under the names the per-style icon setting writes them by (RowBatchTask kind 28). */
    public static final Preferences.Key SYSTEM_ICONS_GRID = systemIconsGrid;
    public static final Preferences.Key SYSTEM_ICONS_XMB = systemIconsXmb;
    public static final Preferences.Key SYSTEM_ICONS_MINIMAL = systemIconsMinimal;
    public static final Preferences.Key SYSTEM_ICONS_BUBBLES = systemIconsBubbles;
    public static final Preferences.Key bubblesGamePage = new Preferences.Key("bubbles_game_page");
    public static final Preferences.Key rommEnabled = new Preferences.Key("romm_enabled");
    public static final Preferences.Key minimalArt = new Preferences.Key("minimal_art");
    public static final Preferences.Key minimalDetails = new Preferences.Key("minimal_details");
    public static final Preferences.Key minimalCounts = new Preferences.Key("minimal_counts");
    public static final Preferences.Key minimalCentered = new Preferences.Key("minimal_centered");
    public static final Preferences.Key wallpaperMode = new Preferences.Key("wallpaper_mode");
    public static final Preferences.Key wallpaperPath = new Preferences.Key("wallpaper_path");
    public static final Preferences.Key wallpaperSpan = new Preferences.Key("wallpaper_span");
    public static final Preferences.Key wallpaperDim = new Preferences.Key("wallpaper_dim");
    public static final Preferences.Key wallpaperBlur = new Preferences.Key("wallpaper_blur");
    public static final Preferences.Key launchScreenMode = new Preferences.Key("launch_screen_mode");
    public static final Preferences.Key warnWideOnBottom = new Preferences.Key("warn_wide_on_bottom");
    public static final Preferences.Key dataFolderUri = new Preferences.Key("data_folder_uri");
    public static final Preferences.Key importCocoon = new Preferences.Key("import_cocoon");
    public static final Preferences.Key importEsde = new Preferences.Key("import_esde");
    public static final Preferences.Key setupChecklistPending = new Preferences.Key("setup_checklist_pending");
    public static final Preferences.Key saveMediaToDataFolder = new Preferences.Key("save_media_to_data_folder");
    public static final Preferences.Key exportGamelists = new Preferences.Key("export_gamelists");
    public static final Preferences.Key autoBackup = new Preferences.Key("auto_backup");
    public static final Preferences.Key scrapeSourceOrder = new Preferences.Key("scrape_source_order");
    public static final Preferences.Key scrapeSourcesOff = new Preferences.Key("scrape_sources_off");
    public static final Preferences.Key scrapeKindsOff = new Preferences.Key("scrape_kinds_off");
    public static final Preferences.Key scrapePreferred = new Preferences.Key("scrape_preferred");
    public static final Preferences.Key scrapeNotification = new Preferences.Key("scrape_notification");
    public static final Preferences.Key scrapePaused = new Preferences.Key("scrape_paused");
    /**
     * Blank finals: they get no value here and are assigned exactly once in the static block
     * below; until that block runs they read as null.
     */
    public static final Preferences.Key crashReports;
    public static final Preferences.Key usageReports;
    public static final Preferences.Key installId;
    public static final Preferences.Key shortcuts;
    public static final Preferences.Key returnChordEnabled;
    public static final Preferences.Key returnChordKeys;
    public static final Preferences.Key yourMusic;
    public static final Preferences.Key kidsModeEnabled;
    public static final Preferences.Key kidsModeFolderId;
    public static final Preferences.Key kidsPinHash;
    public static final Preferences.Key kidsPinSalt;

    static {
        // reading this field makes SettingsExporter initialize at this point
        Preferences.Key exporterKey = SettingsExporter.portraitLauncherKey;
        // Assigned only after the SettingsExporter read above. If code run during
        // SettingsExporter's initialization reads SettingsKeys on this thread, it finds the keys
        // declared before the block set, while these eleven and every alias after the block are
        // still null.
        crashReports = new Preferences.Key("crash_reports");
        usageReports = new Preferences.Key("usage_reports");
        installId = new Preferences.Key("install_id");
        shortcuts = new Preferences.Key("shortcuts");
        returnChordEnabled = new Preferences.Key("return_chord_enabled");
        returnChordKeys = new Preferences.Key("return_chord_keys");
        yourMusic = new Preferences.Key("your_music");
        kidsModeEnabled = new Preferences.Key("kids_mode_enabled");
        kidsModeFolderId = new Preferences.Key("kids_mode_folder_id");
        kidsPinHash = new Preferences.Key("kids_pin_hash");
        kidsPinSalt = new Preferences.Key("kids_pin_salt");
    }

    /**
     * The same keys typed as NamedKey (Preferences.Key under the name the settings edits use,
     * src/main/mapping/NamedKey.txt; the cast leaves the object as it is), declared after the
     * static block so that shortcuts is already set. SHORTCUTS, SCRAPE_PREFERRED and
     * DOWNLOAD_BY_SYSTEM are the per-system edits of RowBatchTask kinds 25 to 27. timestamp is the
     * long DbBlockTask stage 15 stores: the keep-free size, which the "Keep free" chooser
     * (EventForwarder kind 27) hands to VariantSuspendLambda kind 1, whose edit is
     * LongSettingChange(size, 15), DbBlockTask's shape (a long, then the stage).
     */
    public static final NamedKey SHORTCUTS = (NamedKey) (Object) shortcuts;
    public static final NamedKey SCRAPE_PREFERRED = (NamedKey) (Object) scrapePreferred;
    /**
     * The third name for the downloadBySystem object, after FOLDER_OVERRIDES and overridesKey;
     * edits through any of them hit one stored entry.
     */
    public static final NamedKey DOWNLOAD_BY_SYSTEM = (NamedKey) (Object) downloadBySystem;
    public static final NamedKey timestamp = (NamedKey) (Object) keepFreeBytes;

    /** The companion mode's display preference (AppSettings.preferCompanion). */
    public static final Preferences.Key preferCompanion = new Preferences.Key("prefer_companion");
}
