package unnamed

/*
 * The names LibraryManager and the services use for the settings. They are the same things as
 * SettingsExporter (the settings store), AppSettings (its snapshot) and the AppSettings enums,
 * which are the fuller copies; these names point at them.
 */

typealias SettingsRepository = SettingsExporter

typealias Settings = AppSettings

/** Where library labels go: AUTO until resolved, then TOP or BOTTOM. */
typealias LabelPosition = Alignment

/** The library style; SHELF and SLATS are retired. */
typealias LibraryStyle = LayoutMode

/** The ROM folders: storage-access-framework tree URIs, as strings. */
@Suppress("UNCHECKED_CAST")
val AppSettings.libraryFolders: List<String> get() = romRoots as List<String>

/** Whether a finished scan also writes the gamelists for other frontends. */
val AppSettings.syncProfileOnScan: Boolean get() = exportGamelists

/** Whether art is fetched automatically after a scan. */
val AppSettings.fetchArtAfterScan: Boolean get() = autoScrape

val AppSettings.labelPosition: Alignment get() = browseScreen

val AppSettings.libraryStyle: LayoutMode get() = homeLayout

/** The on-top label choice kept for the retired shelf style. */
val AppSettings.shelfLabelsOnTop: Boolean get() = browseConsoleTop

/** The on-top label choice kept for the retired slats style. */
val AppSettings.slatsLabelsOnTop: Boolean get() = browseSpinesTop

/** Hash and salt of the lock PIN; both null when no PIN is set. */
val AppSettings.pinHash: String? get() = kidsPinHash

val AppSettings.pinSalt: String? get() = kidsPinSalt

/** Keys (ArtKind.key) of the art kinds that are off, so not fetched. */
@Suppress("UNCHECKED_CAST")
val AppSettings.artKindsDone: Set<String> get() = scrapeKindsOff as Set<String>

suspend fun SettingsExporter.setLabelPosition(position: Alignment) = setProfile(position)

suspend fun SettingsExporter.setLibraryStyle(style: LayoutMode) = setMode(style)

/**
 * The launcher screen's name for the settings snapshot. Its fields there are AppSettings' under
 * other names: dualScreenEnabled; panelMode is browseScreen (AUTO, TOP, BOTTOM: per style, always,
 * never); displayType is homeLayout; gridPanel, xmbPanel, minimalPanel, bubblesPanel are
 * browseGridTop...browseBubblesTop; gridLogo...bubblesLogo are systemIconsGrid...systemIconsBubbles.
 */
typealias LauncherSettings = AppSettings
