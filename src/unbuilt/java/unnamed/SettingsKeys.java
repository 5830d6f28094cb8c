package unnamed;

/**
 * Keys for stored settings. Each string is the name a value is saved under. Changing a string
 * loses access to values already stored under the old name.
 */
public abstract class SettingsKeys {
    /**
     * The singular and plural forms are separate entries, each with its own value.
     */
    public static final NamedKey romRootUri = new NamedKey("rom_root_uri");
    public static final NamedKey romRootUris = new NamedKey("rom_root_uris");
    public static final NamedKey downloadDefault = new NamedKey("download_default");
    public static final NamedKey downloadBySystem = new NamedKey("download_by_system");
    public static final NamedKey keepFreeBytes = new NamedKey("keep_free_bytes");
    public static final NamedKey onboardingComplete = new NamedKey("onboarding_complete");
    public static final NamedKey swapConfirmBack = new NamedKey("swap_confirm_back");
    public static final NamedKey glyphOverride = new NamedKey("glyph_override");
    public static final NamedKey codesFollowLabels = new NamedKey("codes_follow_labels");
    public static final NamedKey performanceTier = new NamedKey("performance_tier");
    public static final NamedKey themeId = new NamedKey("theme_id");
    public static final NamedKey appearance = new NamedKey("appearance");
    public static final NamedKey oled = new NamedKey("oled");
    public static final NamedKey uiScale = new NamedKey("ui_scale");
    public static final NamedKey reducedMotion = new NamedKey("reduced_motion");
    public static final NamedKey navSounds = new NamedKey("nav_sounds");
    public static final NamedKey soundSet = new NamedKey("sound_set");
    public static final NamedKey soundVolume = new NamedKey("sound_volume");
    public static final NamedKey launchSound = new NamedKey("launch_sound");
    public static final NamedKey menuMusic = new NamedKey("menu_music");
    public static final NamedKey musicVolume = new NamedKey("music_volume");
    public static final NamedKey videoSnaps = new NamedKey("video_snaps");
    public static final NamedKey deviceAccess = new NamedKey("device_access");
    public static final NamedKey dualScreen = new NamedKey("dual_screen");
    public static final NamedKey swapScreens = new NamedKey("swap_screens");
    public static final NamedKey nowPlayingDim = new NamedKey("now_playing_dim");
    public static final NamedKey nowPlayingLayout = new NamedKey("now_playing_layout");
    public static final NamedKey customPalettes = new NamedKey("custom_palettes");
    public static final NamedKey autoScrape = new NamedKey("auto_scrape");
    public static final NamedKey homeLayout = new NamedKey("home_layout");
    /**
     * The browse keys ending in _top exist once per style. Two keys with the same string would
     * read and write the same value, so every string must stay unique.
     */
    public static final NamedKey browseScreen = new NamedKey("browse_screen");
    public static final NamedKey browseOnTop = new NamedKey("browse_on_top");
    public static final NamedKey browseConsoleTop = new NamedKey("browse_console_top");
    public static final NamedKey browseGridTop = new NamedKey("browse_grid_top");
    public static final NamedKey browseXmbTop = new NamedKey("browse_xmb_top");
    public static final NamedKey browseMinimalTop = new NamedKey("browse_minimal_top");
    public static final NamedKey browseBubblesTop = new NamedKey("browse_bubbles_top");
    public static final NamedKey browseSpinesTop = new NamedKey("browse_spines_top");
    public static final NamedKey dockMode = new NamedKey("dock_mode");
    public static final NamedKey homeStart = new NamedKey("home_start");
    public static final NamedKey gridFlow = new NamedKey("grid_flow");
    public static final NamedKey homeZoom = new NamedKey("home_zoom");
    public static final NamedKey folderZoom = new NamedKey("folder_zoom");
    public static final NamedKey themedTiles = new NamedKey("themed_tiles");
    public static final NamedKey consoleLogoStyle = new NamedKey("console_logo_style");
    /**
     * The system icon keys likewise exist once per layout name, and each holds its own stored
     * value.
     */
    public static final NamedKey systemIconsGrid = new NamedKey("system_icons_grid");
    public static final NamedKey systemIconsXmb = new NamedKey("system_icons_xmb");
    public static final NamedKey systemIconsMinimal = new NamedKey("system_icons_minimal");
    public static final NamedKey systemIconsBubbles = new NamedKey("system_icons_bubbles");
    public static final NamedKey bubblesGamePage = new NamedKey("bubbles_game_page");
    public static final NamedKey rommEnabled = new NamedKey("romm_enabled");
    public static final NamedKey minimalArt = new NamedKey("minimal_art");
    public static final NamedKey minimalDetails = new NamedKey("minimal_details");
    public static final NamedKey minimalCounts = new NamedKey("minimal_counts");
    public static final NamedKey minimalCentered = new NamedKey("minimal_centered");
    public static final NamedKey wallpaperMode = new NamedKey("wallpaper_mode");
    public static final NamedKey wallpaperPath = new NamedKey("wallpaper_path");
    public static final NamedKey wallpaperSpan = new NamedKey("wallpaper_span");
    public static final NamedKey wallpaperDim = new NamedKey("wallpaper_dim");
    public static final NamedKey wallpaperBlur = new NamedKey("wallpaper_blur");
    public static final NamedKey launchScreenMode = new NamedKey("launch_screen_mode");
    public static final NamedKey warnWideOnBottom = new NamedKey("warn_wide_on_bottom");
    /**
     * The data folder is stored apart from the ROM root keys at the top.
     */
    public static final NamedKey dataFolderUri = new NamedKey("data_folder_uri");
    public static final NamedKey importCocoon = new NamedKey("import_cocoon");
    public static final NamedKey importEsde = new NamedKey("import_esde");
    public static final NamedKey setupChecklistPending = new NamedKey("setup_checklist_pending");
    public static final NamedKey saveMediaToDataFolder = new NamedKey("save_media_to_data_folder");
    public static final NamedKey exportGamelists = new NamedKey("export_gamelists");
    public static final NamedKey autoBackup = new NamedKey("auto_backup");
    /**
     * The scrape keys are independent entries. Source order, disabled sources, disabled kinds and
     * preference are each saved under their own name.
     */
    public static final NamedKey scrapeSourceOrder = new NamedKey("scrape_source_order");
    public static final NamedKey scrapeSourcesOff = new NamedKey("scrape_sources_off");
    public static final NamedKey scrapeKindsOff = new NamedKey("scrape_kinds_off");
    public static final NamedKey scrapePreferred = new NamedKey("scrape_preferred");
    public static final NamedKey scrapeNotification = new NamedKey("scrape_notification");
    public static final NamedKey scrapePaused = new NamedKey("scrape_paused");
    /**
     * Every key from here down is declared without an initializer. It is assigned only in the
     * static block, after the field initializers above have run.
     */
    public static final NamedKey crashReports;
    public static final NamedKey usageReports;
    public static final NamedKey installId;
    public static final NamedKey shortcuts;
    public static final NamedKey returnChordEnabled;
    public static final NamedKey returnChordKeys;
    public static final NamedKey yourMusic;
    public static final NamedKey kidsModeEnabled;
    public static final NamedKey kidsModeFolderId;
    public static final NamedKey kidsPinHash;
    public static final NamedKey kidsPinSalt;

    static {
        // reading this field makes SettingsExporter initialize at this point
        NamedKey exporterKey = SettingsExporter.exportKey;
        // The exporter field is read before these assignments. If SettingsExporter's
        // initialization reads any key assigned in this block, it sees null. Keys declared with
        // initializers above are already set by then. Moving assignments ahead of that read
        // changes this.
        crashReports = new NamedKey("crash_reports");
        usageReports = new NamedKey("usage_reports");
        installId = new NamedKey("install_id");
        shortcuts = new NamedKey("shortcuts");
        returnChordEnabled = new NamedKey("return_chord_enabled");
        returnChordKeys = new NamedKey("return_chord_keys");
        yourMusic = new NamedKey("your_music");
        kidsModeEnabled = new NamedKey("kids_mode_enabled");
        kidsModeFolderId = new NamedKey("kids_mode_folder_id");
        kidsPinHash = new NamedKey("kids_pin_hash");
        kidsPinSalt = new NamedKey("kids_pin_salt");
    }
}
