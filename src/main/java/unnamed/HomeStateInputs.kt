package unnamed

/*
 * The inputs and caches of the first commit's home state builder (HomeStateBuilder: a suspend
 * function of the view model over the request, the entries loaded for one folder id, the apps by
 * id, the category cache and the view context), missing from the first commit and written from the
 * builder's reads, with only the members it uses. The builder's result types are the built
 * HomeState's field types (GridLayout is its GridPlan, ColorGradient its LayoutCriteria,
 * RailState its FocusTarget, FolderInfo its GroupedItems, QuickMenuState its MenuState, ViewType
 * its LibraryViewType, RunningState its AuxConfig, WidgetCardState its ExtraState).
 */

/**
 * One level of the home's folder path: the folder's id (null at the root), the key of its focused
 * entry and the focused index, kept for when the key is gone.
 */
class HomeItem @JvmOverloads constructor(
    @JvmField val itemId: Long?,
    @JvmField val focusKey: String? = null,
    @JvmField val index: Int = 0,
) {
    /** HomeScreenUpdater's name for [itemId]. */
    val id: Long? get() = itemId
}

/**
 * What the home asks to show: the folder path (first the open level), the cross bar's selected
 * category key and setting index, the grouping, the menus, the dock's focus and the flags the
 * state carries on. Defaults are the built HomeState's defaults, the root path a single
 * HomeItem(null) (HomeScreenUpdater never stores an empty path) and the cross bar on "home".
 */
data class HomeRequest @JvmOverloads constructor(
    @JvmField val items: List<HomeItem> = listOf(HomeItem(null)),
    @JvmField val selectedKey: String? = "home",
    @JvmField val settingsIndex: Int = 0,
    @JvmField val groupingEnabled: Boolean = false,
    @JvmField val groupKey: CategoryKey? = null,
    @JvmField val groupIndexes: Map<CategoryKey?, Int> = emptyMap(),
    @JvmField val sections: List<HomeSection> = emptyList(),
    @JvmField val refreshing: Boolean = false,
    @JvmField val focusedIndex: Int = 0,
    @JvmField val focusedId: Long? = null,
    @JvmField val showRoot: Boolean = false,
    @JvmField val collapsed: Boolean = false,
    @JvmField val snapshot: ReleaseSnapshot? = null,
    @JvmField val transition: TransitionMode = TransitionMode.ANIMATE,
    @JvmField val pendingIndex: Int? = null,
    @JvmField val viewType: ViewType = ViewType.LIBRARY,
    @JvmField val specialCollection: SpecialCollection? = null,
    @JvmField val auxConfig: RunningState = RunningStateDefaults,
    @JvmField val extraState: WidgetCardState = WidgetCardStateDefaults,
    @JvmField val selectionSource: SelectionSource? = null,
    @JvmField val focusOverride: Int? = null,
    @JvmField val menuVisible: Boolean = false,
    @JvmField val menuIndex: Int = 0,
    @JvmField val menuKey: String? = null,
    @JvmField val menuOpen: Boolean = false,
    @JvmField val menuSection: MenuTab = MenuTab.MENU,
    @JvmField val menuTab: Int = 0,
    @JvmField val menuFocus: Int = 0,
)

/** A category group's key (the grouping's selected group). */
data class CategoryKey(val name: String)

/** The categories' groups: the entries of each group by key, their order and the enabled ones. */
class CategoryCache @JvmOverloads constructor(
    @JvmField val byKey: Map<CategoryKey?, List<*>> = emptyMap(),
    @JvmField val order: List<*> = emptyList<Any?>(),
    @JvmField val enabled: Set<*> = emptySet<Any?>(),
)

/** A folder's section policy (AppSectionHelper.isSupportedLayout: 0 from 41 entries, 1 always, 2 never). */
enum class SectionPolicy { AUTO, ALWAYS, NEVER }

/**
 * The home's saved per-folder view choices, by folder id (0 the root): the layout by platform
 * package, the sort, the zoom, the manual grid's spans (by "id@zoom") and the section policy.
 */
class LauncherView @JvmOverloads constructor(
    @JvmField val layoutModes: Map<String, LayoutMode> = emptyMap(),
    @JvmField val sortModes: Map<Long, SortMode> = emptyMap(),
    @JvmField val zoomOverrides: Map<Long, Int> = emptyMap(),
    @JvmField val itemKeys: Map<String, List<ItemSpan>> = emptyMap(),
    @JvmField val layoutPolicies: Map<Long, SectionPolicy> = emptyMap(),
)

/** A manual grid's span: its width, height and entry key ("~" keys are spaces). */
data class ItemSpan(@JvmField val spanX: Int, @JvmField val spanY: Int, @JvmField val key: String)

/** A cross-bar category: its key, label and type, and for a folder its app and entry. */
data class SettingsEntry @JvmOverloads constructor(
    val key: String,
    @JvmField val label: String,
    @JvmField val type: EntryType,
    @JvmField val info: AppInfo? = null,
    @JvmField val entry: AppEntry? = null,
) {
    /** A folder category's folder under the name the home's auto-selection reads it by (ScrapeContinuation). */
    @JvmField val app: AppInfo? = info
}

/** The cross bar's category types, in its row order. */
enum class EntryType { SETTINGS, HOME, FOLDER, APPS }

/** The cross bar's setting rows. */
enum class SettingCategory { LAYOUT, THEME, WALLPAPER, BROWSE, ALL }

/** The list the builder fills its cross-bar rows into. */
class FolderList : ArrayList<Any?>()

/** The built level, reused while its key is equal: its entries, grid, indexes by key and count. */
class LevelCache(
    @JvmField val key: LevelCacheKey,
    @JvmField val entries: List<*>,
    @JvmField val gridPlan: GridLayout?,
    @JvmField val indexByKey: HashMap<*, *>,
    @JvmField val count: Int,
)

/** Where a multi-selection comes from. */
interface SelectionSource

/** A selection of items by id. */
class SelectionSet(private val items: Set<*>) : SelectionSource {
    fun items(): Set<*> = items
}

/**
 * The home's dock tabs (HomeState.dockActions). The first commit has neither the tab list nor its
 * labels: the list is the built HomeState's default, empty.
 */
object RomEntryProvider {
    @JvmStatic
    fun romEntries(rommEnabled: Boolean): List<Any?> = emptyList()
}

/** A section of the level (AppSectionHelper): its label and whether an entry falls in it. */
class SectionItem(@JvmField val label: String, @JvmField val hasItems: Boolean)

/**
 * The level's sections (AppSectionHelper.buildSections): the sections, each entry's section and
 * each section's first entry (-1 when empty). The last value is R8's kind (16), unread.
 */
class SectionIndex(
    @JvmField val sections: List<SectionItem>,
    @JvmField val itemSections: IntArray,
    @JvmField val firstItemIndices: IntArray,
    kind: Byte,
) {
    /** The sections, as the rail lists them. */
    fun sortedItems(): List<SectionItem> = sections

    /** The section an entry falls in; an entry not in the level (-1) gives the first. */
    fun toDisplayIndex(entryIndex: Int): Int = itemSections.getOrElse(entryIndex) { 0 }
}
