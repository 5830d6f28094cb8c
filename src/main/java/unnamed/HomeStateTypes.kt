package unnamed

/*
 * The types of HomeState's fields that the first commit lacks, written from HomeState and the
 * screens that read them, with only the members those use. Enum constants are the ones the code
 * names. SortMode's order is the first commit's: MiscHelpers.isAllowedIn and AppSectionHelper switch on
 * its ordinals (0 home only, 1 and 2 everywhere, 2 by letter, 6 by platform).
 */

/**
 * The grouped view of the home state (HomeStateBuilder's GroupedItems): the group's key, its
 * items, the focused one, and the category cache's order and enabled set.
 */
class FolderInfo(
    @JvmField val key: CategoryKey?,
    @JvmField val items: List<*>,
    @JvmField val index: Int,
    @JvmField val order: List<*>,
    @JvmField val enabled: Set<*>,
)

/**
 * A menu over the home screen (the home state's menu; the selection dialog lists it): its title,
 * its subtitle, its options and the selected one. The first commit's Kotlin callers pass the first
 * three (AddOnInstallCheck, PinItemsAction); its Java callers pass five values, the last two always
 * 8 and 0: the defaults, which R8 wrote out. Nothing in the tree reads the fourth (style here).
 */
class HomeSection(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val options: List<*>,
    @JvmField val style: Int = 8,
    @JvmField val selectedIndex: Int = 0,
)

/**
 * How the home items are sorted (the builder's per-folder sort). Ordinals 3 to 5 are not named by
 * the first commit's switches; RECENT is the all-apps default, SIZE stands for the size sort
 * (MiscHelpers.getSize's comparator).
 */
enum class SortMode { STANDARD, MANUAL, AZ, RECENT, SMART, SIZE, PLATFORM }

/** Which screen the home shows: the library or the board. */
enum class ViewType { LIBRARY, BOARD }

/**
 * The library's tab: games, systems or collections. Its id is the folder id the home state's
 * builder gives the tab (the first commit does not give the numbers; -2 is all apps).
 */
enum class SpecialCollection(private val title: String, private val id: Long) : LibraryTabInfo {
    GAMES("Games", -1L), SYSTEMS("Systems", -3L), COLLECTIONS("Collections", -4L);

    override fun title(): String = title

    fun id(): Long = id
}

/**
 * The library tab as the library's breadcrumbs read it (HomeState.libraryTab): its title, the first
 * crumb inside a folder. The built library tab is SpecialCollection, titled as the library screen's tabs.
 */
interface LibraryTabInfo {
    fun title(): String
}

/**
 * A placed grid (HomeStateBuilder's GridPlan): its columns, rows, slots (each a cell with its key
 * and item) and whether it flows horizontally.
 */
class GridLayout(
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField val slots: List<GridSlot>,
    @JvmField val horizontal: Boolean,
)

/**
 * The cross bar (HomeStateBuilder's LayoutCriteria): the selected category (the builder's row:
 * Settings, Library, folders, Apps), the selected setting and the two lists. Enabled (the level
 * gives way to it, the home state has no current item) while the Settings category, the first,
 * is selected: the level cache's "inXmbSettings".
 */
class ColorGradient(
    @JvmField val categoryIndex: Int,
    @JvmField val settingsIndex: Int,
    @JvmField val categories: List<*>,
    @JvmField val settings: List<*>,
) {
    val isEnabled: Boolean get() = categoryIndex == 0

    fun isActive(): Boolean = isEnabled

    /** The selected category's index under the name the XMB's scroll snap reads it by (ScrollSnapper). */
    val index: Int get() = categoryIndex

    /** The categories under the name the home's auto-selection reads them by (ScrapeContinuation). */
    @JvmField val entries: List<*> = categories

    /** The selected category, if the index falls on one (ScrapeContinuation). */
    fun selected(): SettingsEntry? = categories.getOrNull(categoryIndex) as? SettingsEntry
}

/**
 * The level's letter or platform sections (HomeStateBuilder's FocusTarget): the focused section,
 * the sections, and whether the focus was asked for explicitly.
 */
class RailState(@JvmField val index: Int, @JvmField val sections: List<*>, @JvmField val explicit: Boolean)

/** The random pick shown on the home screen. */
class ReleaseSnapshot

/**
 * A folder of the home screen (an entry of the home state's folder path; AppEntry's folder, which
 * the library screen names FolderNode): its id, name, category and detail (a platform folder's
 * platform, shown as its subtitle) and its own colour (ARGB), if it has one.
 */
class AppInfo(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val category: AppCategory,
    @JvmField val detail: String?,
    @JvmField val color: Int?,
)

/**
 * A folder's category. The first commit gives the names and, through the icons and subtitles
 * GameListRows picks by ordinal (0 and 5 a folder, 4 and 9 none but a platform subtitle), the
 * order; which name holds which icon is read from the icon (Clock for CONTINUE, Star FAVORITES,
 * Spark NEVER_PLAYED, Pad ALL_GAMES, Grid ALL_APPS, Cloud ROMM, Handheld ANDROID_GAMES, Bell
 * NOTIFICATIONS, Sliders QUICK_SETTINGS, Bookmark WANT_TO_PLAY, Play IN_PROGRESS, Check FINISHED).
 */
enum class AppCategory {
    REGULAR, CONTINUE, FAVORITES, NEVER_PLAYED, PLATFORM, GENRE, ALL_GAMES, ALL_APPS, ROMM,
    ROMM_PLATFORM, ANDROID_GAMES, NOTIFICATIONS, QUICK_SETTINGS, WANT_TO_PLAY, IN_PROGRESS, FINISHED,
}

/** The running game's state; RunningStateDefaults when nothing runs. */
open class RunningState

object RunningStateDefaults : RunningState()

/** The widget card's state; WidgetCardStateDefaults when none shows. */
open class WidgetCardState

object WidgetCardStateDefaults : WidgetCardState()

/** The quick menu's tabs. */
enum class MenuTab { MENU, NOTIFICATIONS, SETTINGS }

/** A quick menu section: its items. */
class MenuSection(@JvmField val items: List<*>)
