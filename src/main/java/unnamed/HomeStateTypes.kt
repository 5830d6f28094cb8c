package unnamed

/*
 * The types of HomeState's fields that the first commit lacks, written from HomeState and the
 * screens that read them, with only the members those use. Enum constants are the ones the code
 * names; their order is not given by the first commit (SortMode.values() is read: the order here
 * is MANUAL first, the defaulting constructor's default).
 */

/** The open folder drawer of the home state. */
class FolderInfo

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

/** How the home items are sorted. */
enum class SortMode { MANUAL, STANDARD, SMART, RECENT, AZ, PLATFORM }

/** Which screen the home shows: the library or the board. */
enum class ViewType { LIBRARY, BOARD }

/** The library's tab: games, systems or collections. */
enum class SpecialCollection(private val title: String) : LibraryTabInfo {
    GAMES("Games"), SYSTEMS("Systems"), COLLECTIONS("Collections");

    override fun title(): String = title
}

/**
 * The library tab as the library's breadcrumbs read it (HomeState.libraryTab): its title, the first
 * crumb inside a folder. The built library tab is SpecialCollection, titled as the library screen's tabs.
 */
interface LibraryTabInfo {
    fun title(): String
}

/** A placed grid: its slots, each a cell with its key and item. */
class GridLayout(@JvmField val slots: List<GridSlot>)

/** A grid cell: its page, row and column. */
data class GridCell(@JvmField val page: Int, @JvmField val row: Int, @JvmField val column: Int)

/** The cross-bar menu mode; while enabled the home state has no current item. */
class ColorGradient(val isEnabled: Boolean)

/** The library rail's state. */
class RailState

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
