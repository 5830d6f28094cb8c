package unnamed

// GridCell here is the board cell (page, row, column); unnamed.GridCell is the span grid's cell.
import unnamed.board.GridCell

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/*
 * The home board's model (HomeBoard.kt), missing from the first commit and written from
 * HomeBoard.kt's lines, with only the members it uses. The first commit's Java files name the same
 * types otherwise, and the build binds those names here (src/main/mapping): BoardState.java's
 * BoardPiece (BoardItem), BoardSlot (Placement), KeyedMode (ArrangeMode), DropRule (DropPlan),
 * SlotIndex (GridCell, its value the page); GridMath.java's GridItem (Placement) and GridPosition
 * (GridCell). HomeBoard.kt imports the types whose names the tree gives to other things under those
 * names: BoardHost (its Node), BoardSession (its HomeRepository), BoardPrefs (its ViewCallbacks),
 * AppInfo (its Folder: a folder's id, name, kind and tag), AppCategory (its FolderKind),
 * BoardFolderEntry (its FolderEntry), BoardMenu and BoardMenuItem (its Menu and MenuItem).
 */

/** A thing on the board: an entry (a game or a folder) or a tile; its key, its row id and its size in cells. */
sealed class BoardItem {
    abstract val key: String
    abstract val id: Long?
    abstract val width: Int
    abstract val height: Int
}

/** An entry on the board: a game ([GameEntry]) or a folder ([BoardFolderEntry]). */
data class EntryItem(
    val entry: Any,
    override val key: String,
    override val id: Long?,
    override val width: Int = 1,
    override val height: Int = 1,
) : BoardItem()

/** A tile on the board (the continue-playing tile and the others of [TileKind]). */
data class TileItem(
    val kind: TileKind,
    override val key: String,
    override val id: Long?,
    override val width: Int = 1,
    override val height: Int = 1,
) : BoardItem()

/**
 * The board's tiles: the constants the first commit's switch over them names (SwitchMaps'
 * ToolbarItem, in its order); the label is the constant's name in words.
 */
enum class TileKind {
    SELECTED, CONTINUE, RANDOM, PLAYER, DOWNLOADS, QUICK_SETTINGS, NOTIFICATIONS, SPACE;

    val label: String get() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercaseChar() }
}

/** A folder as an entry of the board. */
data class BoardFolderEntry(val folder: AppInfo)

/** What the board shows for an entry: its title. */
class EntryInfo(@JvmField val title: String)

/** The title of a game or folder entry (a game's title, a folder's name). */
fun describeEntry(entry: Any, viewModel: HomeViewModel): EntryInfo = EntryInfo(
    when (entry) {
        is GameEntry -> entry.title
        is BoardFolderEntry -> entry.folder.name
        else -> entry.toString()
    }
)

/** The sizes an item can take, in cells (the continue tile's three layouts: one, three and four slots). */
fun sizeOptions(item: BoardItem): List<Pair<Int, Int>> = listOf(1 to 1, 2 to 1, 2 to 2)

/** The folder's kind and tag under the board's names (a system folder's tag is its system id). */
val AppInfo.kind: AppCategory get() = category
val AppInfo.tag: String? get() = detail

/** An item's place on the board: its cell and its size. */
data class Placement(
    @JvmField val key: String,
    @JvmField val cell: GridCell,
    @JvmField val width: Int,
    @JvmField val height: Int,
)

/** The board's mode: idle, or arranging (an item picked up and where it goes). */
interface BoardMode

object IdleMode : BoardMode

data class ArrangeMode(
    @JvmField val movingKey: String? = null,
    @JvmField val target: GridCell? = null,
    @JvmField val leavingFolder: Boolean = false,
) : BoardMode

/** Where a moved item lands. */
sealed class DropPlan

data class MoveToCell(val cell: GridCell) : DropPlan()

data class PushAside(val cell: GridCell, val moves: Map<String, GridCell>) : DropPlan()

data class DropIntoFolder(val key: String) : DropPlan()

object NoRoom : DropPlan()

/** The board's own state: the open folder (and the key to return to), the selection, the mode and the continue tile's slot. */
data class BoardUiState(
    val folder: AppInfo? = null,
    val returnKey: String? = null,
    val selectedKey: String? = null,
    val selectedCell: GridCell? = null,
    val mode: BoardMode = IdleMode,
    val slot: Int = 0,
)

/** The board's placement rules: GridMath's (the first commit's), under the names HomeBoard.kt calls. */
object BoardLayout {
    @Suppress("UNCHECKED_CAST")
    val rowOptions: List<Int> get() = GridMath.SPAN_OPTIONS as List<Int>

    fun fits(placements: List<Placement>, cell: GridCell, width: Int, height: Int, columns: Int, rows: Int, allowed: Set<String>): Boolean =
        GridMath.canPlace(placements, cell as GridPosition, width, height, columns, rows, allowed)

    fun indexAt(placements: List<Placement>, cell: GridCell): Int? = GridMath.findIndex(placements, cell as GridPosition)

    fun overlaps(placement: Placement, cell: GridCell, width: Int, height: Int): Boolean =
        GridMath.overlaps(placement as GridItem, cell as GridPosition, width, height)

    /** The last page any item is on (0 for an empty board). */
    fun lastPage(placements: List<Placement>): Int = GridMath.nextId(placements) - 1

    /** How far a cell lies from its page's centre (squared, in cells). */
    fun centerDistance(cell: GridCell, columns: Int, rows: Int): Float {
        val dx = cell.column + 0.5f - columns / 2f
        val dy = cell.row + 0.5f - rows / 2f
        return dx * dx + dy * dy
    }
}

/** The board's keys: the constants in the order HomeBoard.handleAction's ordinals take them. */
enum class InputAction {
    Up, Down, Left, Right, Confirm, Back, Options, Search, Menu, Apps, PrevTab, NextTab,
    LaunchScreen, LaunchOtherScreen, Select, ZoomIn, ZoomOut;

    companion object {
        /** The launcher's key as the board's (same names). */
        @JvmStatic
        fun of(action: NavAction): InputAction = valueOf(action.name)
    }
}

/** A menu the board shows: its title and entries. */
data class BoardMenu(val title: String, val items: List<BoardMenuItem>)

/** A menu entry: its label, a detail, whether it is destructive, and what it does. */
class BoardMenuItem(
    @JvmField val label: String,
    @JvmField val detail: String? = null,
    @JvmField val danger: Boolean = false,
    @JvmField val action: () -> Unit,
)

/** The board's preferences (its row count and stored cells). */
class BoardPrefs(@JvmField val preferences: SharedPreferences) {
    fun edit(block: (SharedPreferences.Editor) -> Unit) {
        val editor = preferences.edit()
        block(editor)
        editor.apply()
    }
}

/** The screen the board sits in: its view model, the overlays it closes and the tiles it opens. */
class BoardHost(@JvmField val viewModel: HomeViewModel) {
    fun closeOverlays() = viewModel.showMenu(null)

    /** A tile's action: the quick menu on its tab for the notifications and quick settings tiles. */
    fun openTile(kind: TileKind) {
        when (kind) {
            TileKind.NOTIFICATIONS -> viewModel.openQuick().also { viewModel.showNotifications() }
            TileKind.QUICK_SETTINGS -> viewModel.openQuickMenu()
            else -> {}
        }
    }

    /** The folders that can be pinned: one per system of the library, by display name. */
    suspend fun loadFolders(): List<AppInfo> =
        viewModel.app.gameLibrary.entries.first().map { it.platform }.distinct()
            .mapIndexed { i, system -> AppInfo(-(i + 1).toLong(), viewModel.resolveDisplayName(system), AppCategory.PLATFORM, system, null) }
            .sortedBy { it.name }
}

/**
 * The board's items: the library's games (each a game entry), after the tiles and folders pinned
 * to it; a system folder holds its system's games, a regular folder the games moved into it.
 */
class BoardSession(library: Flow<List<GameEntry>>) {
    /** Counts the session's changes; the board loads its items again after each, as the first commit's store flows do. */
    private val changes = MutableStateFlow(0)

    /** The library's games, again after each change of the session (HomeBoard loads its items on each). */
    val games: Flow<List<GameEntry>> = combine(library, changes) { list, _ -> list }

    private fun <T> change(block: () -> T): T = synchronized(this, block).also { changes.update { it + 1 } }

    private val pinned = ArrayList<BoardItem>()
    private val hidden = HashSet<Long>()
    private val folderOf = HashMap<Long, Long>()
    private val sizes = HashMap<Long, Pair<Int, Int>>()

    private fun sized(item: BoardItem): BoardItem {
        val size = item.id?.let { sizes[it] } ?: return item
        return when (item) {
            is EntryItem -> item.copy(width = size.first, height = size.second)
            is TileItem -> item.copy(width = size.first, height = size.second)
        }
    }

    private fun gameItem(game: GameEntry): BoardItem = sized(EntryItem(game, "game:" + game.id, game.id))

    suspend fun loadItems(folder: AppInfo?): List<BoardItem> {
        val all = games.first()
        if (folder == null) {
            return synchronized(this) { pinned.map(::sized) +
                all.filter { it.id !in hidden && it.id !in folderOf }.map(::gameItem) }
        }
        return synchronized(this) { when (folder.category) {
            AppCategory.PLATFORM -> all.filter { it.platform == folder.detail }.map(::gameItem)
            AppCategory.REGULAR -> all.filter { folderOf[it.id] == folder.id }.map(::gameItem)
            else -> emptyList()
        } }
    }

    /** Pins a tile or a folder; the item added (null when it is on the board already). */
    fun addToBoard(things: Set<Any>, folder: AppInfo?): BoardItem? = change {
        var added: BoardItem? = null
        for (thing in things) {
            val item = when (thing) {
                is TileKind -> TileItem(thing, "tile:" + thing.name, -(thing.ordinal + 1).toLong())
                is AppInfo -> EntryItem(BoardFolderEntry(thing), "folder:" + thing.category + ":" + (thing.detail ?: thing.id), thing.id.takeIf { it >= 0 })
                else -> continue
            }
            if (pinned.none { it.key == item.key }) {
                pinned.add(item)
                if (added == null) added = item
            }
        }
        added
    }

    fun removeFromHome(id: Long) = change {
        if (!pinned.removeAll { it.id == id }) hidden.add(id)
    }

    fun moveToHome(id: Long) = change { folderOf.remove(id) }

    fun moveToFolder(id: Long, folder: AppInfo) = link(id, folder.id)

    fun setSize(id: Long, size: Pair<Int, Int>) = change { sizes[id] = size }

    /** Moves a game into the folder with the given id (DelayedStateUpdate's kind 0; moveToFolder by the folder). */
    fun link(id: Long, folderId: Long) = change { folderOf[id] = folderId }

    /** Gives an item its size in cells (DelayedStateUpdate's kind 1: setSize). */
    fun place(id: Long, width: Int, height: Int) = setSize(id, width to height)

    /** Deletes a regular folder: its games go back to the board. */
    fun deleteFolder(folder: AppInfo) = change {
        pinned.removeAll { ((it as? EntryItem)?.entry as? BoardFolderEntry)?.folder?.id == folder.id }
        folderOf.values.removeAll { it == folder.id }
    }
}

/** The board's session under the name DelayedStateUpdate reads it by (HomeBoard.kt calls its type HomeRepository). */
val HomeBoard.repository: BoardSession get() = session

/** The settings the board reads: whether the home is locked (kids mode). */
class HomeSettings(@JvmField val state: Flow<AppSettings?>) {
    /** SettingsNavigationAction kind 16: the first commit has no body for it (only that call), so it does nothing. */
    fun refresh() {
    }

    /** RequestTask mode 0: the first commit has no body for it (only that call), so it does nothing. */
    fun select(entry: BoardEntry) {
    }
}

val AppSettings?.homeLocked: Boolean get() = this?.kidsModeEnabled == true

/* BoardState.java's members under the names HomeBoard.kt reads. */
@Suppress("UNCHECKED_CAST")
val BoardState.items: List<BoardItem> get() = pieces as List<BoardItem>
@Suppress("UNCHECKED_CAST")
val BoardState.placements: List<Placement> get() = placed as List<Placement>
val BoardState.columns: Int get() = cols
val BoardState.selectedIndex: Int get() = index
val BoardState.selectedCell: GridCell? get() = empty as GridCell?
val BoardState.plan: DropPlan? get() = drop as DropPlan?
val BoardState.slot: Int get() = stop
val BoardState.locked: Boolean get() = kidsLocked
fun BoardState.canArrange(): Boolean = isUnlocked()
fun BoardState.arrangeMode(): ArrangeMode? = keyedMode as ArrangeMode?
fun BoardState.movingItem(): BoardItem? = findPieceByKey() as BoardItem?
fun BoardState.movingPlacement(): Placement? = findPlacedByName() as Placement?
fun BoardState.selectedItem(): BoardItem? = pieceAtIndex as BoardItem?
fun BoardState.currentPage(): Int = slotNumber
fun BoardState.pageCount(): Int = keyedCount

/** BoardState.java's constructor with the board's types (its SlotIndex is the GridCell, its DropRule the DropPlan). */
fun newBoardState(
    items: List<BoardItem>, placements: List<Placement>, columns: Int, rows: Int, selectedIndex: Int,
    selectedCell: GridCell?, folder: AppInfo?, mode: BoardMode, plan: DropPlan?, slot: Int, locked: Boolean,
    continueCount: Int,
): BoardState = BoardState(
    items, placements, columns, rows, selectedIndex, selectedCell as SlotIndex?, folder, mode, plan as DropRule?,
    slot, locked, continueCount,
)
