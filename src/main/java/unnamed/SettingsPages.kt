package unnamed

/*
 * The settings builder's inputs and output (SettingsBuildFunction, the first commit's
 * SettingsViewModel.build; missing from the first commit and written from its calls, with only
 * the members the built code reads): what the look of the settings reads, the library's state,
 * the accounts, where the settings are (the category and the nav pages over it) and what it built.
 */

/** The displays (the Screens page needs a second one) and the settings. */
class LookEnv(@JvmField val display: DisplayState, @JvmField val settings: AppSettings)

/** The library's state the pages read: the games by system and the definitions that name the systems. */
class LibraryEnv(
    @JvmField val counts: Map<String, Int>,
    @JvmField val themeState: Definitions?,
    /** The ROM folders the last scan could not read (the ROM folders page says so). */
    @JvmField val unreadableFolders: Set<String> = emptySet(),
)

/** The accounts (the Accounts page). */
class ScraperEnv(@JvmField val credentials: ApiCredentials)

/** Where the settings are: the category picked (null: none yet), the row armed for a second press, the nav pages over the category. */
class NavContent(
    @JvmField val selected: SettingsCategory?,
    @JvmField val focusKey: String?,
    @JvmField val rows: ArrayList<SettingsPage>,
)

/** The builder's other inputs (installed emulators, the scraper's counts: read by the pages still waiting). */
class SettingsExtras

/** What the builder gives: the categories offered, the category shown, its breadcrumb, rows, the choice opened, the empty page's text. */
class BuiltRows(
    @JvmField val nav: NavContent,
    @JvmField val categories: List<SettingsCategory>,
    @JvmField val category: SettingsCategory,
    @JvmField val breadcrumb: List<String>,
    @JvmField val rows: List<SettingsItem>,
    @JvmField val chosen: ChooseOption?,
    @JvmField val emptyText: String?,
    @JvmField val hasNonChoicePage: Boolean,
)

/** A page over a category (the nav rows). */
interface SettingsPage

/** A choice row opened as its own page: the row's key. */
data class ChoicePage(@JvmField val key: String) : SettingsPage

object HiddenGamesPage : SettingsPage

object DuplicatesPage : SettingsPage

/** The ROM folders (the Library page's "ROM folders" row opens it): one row a folder, then "Add folder". */
object RomFoldersPage : SettingsPage

/** One ROM folder (a row of the ROM folders page; KeyedStoreAction kind 1 pushes it as NavKeyStep): pick again, remove. */
data class FolderPage(@JvmField val path: String) : SettingsPage
