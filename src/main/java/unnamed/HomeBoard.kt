/*
 * Drives a paged home board of pinned games, apps, folders and tiles: it keeps an editable UI
 * state, derives a laid-out board from it and turns input actions into selection, navigation,
 * menus and rearranging. Items come from the session for the open folder. Each recompute places
 * them on pages using cells stored in preferences per folder and grid size, and falls back to the
 * first free spot. Actions read boardState.value and then update the state flow, store new cells
 * or call the session, and those changes flow back into boardState. storeCells fills the cache
 * before it bumps generation, so the recompute that follows sees the new cells.
 */
package unnamed

// GridCell here is the board cell (page, row, column); unnamed.GridCell is the span grid's cell.
import unnamed.board.GridCell

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppCategory as FolderKind
import unnamed.AppInfo as Folder
import unnamed.BoardFolderEntry as FolderEntry
import unnamed.BoardHost as Node
import unnamed.BoardMenu as Menu
import unnamed.BoardMenuItem as MenuItem
import unnamed.BoardPrefs as ViewCallbacks
import unnamed.BoardSession as HomeRepository
import unnamed.newBoardState as BoardState

/**
 * Most methods take a BoardState snapshot from boardState.value and write their changes back
 * through state, storeCells or the session; none of them edits the snapshot itself.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeBoard(
    val host: Node,
    val session: HomeRepository,
    val prefs: ViewCallbacks,
    val scope: CoroutineScope,
) {
    /**
     * Cell the add menu was opened for. The tile and folder menu actions read it only when picked,
     * so if it is cleared before then, those actions add nothing.
     */
    var selection: GridCell? = null
    var focus: Pair<Any?, Any?>? = null
    /**
     * Only the latest add runs: addItems and buildAddMenu both cancel this job before going on.
     */
    var pendingJob: Job? = null
    /**
     * Editable UI state (open folder, selected key or empty cell, mode and continue slot);
     * everything shown is derived from it in boardState.
     */
    val state = MutableStateFlow(BoardUiState())
    /**
     * Grid width, as last set by setLayout.
     */
    val columns = MutableStateFlow(GRID_COLUMNS)
    /**
     * The saved row count is used only if it is one of BoardLayout.rowOptions; anything else falls
     * back to DEFAULT_ROWS.
     */
    val rows = MutableStateFlow(
        prefs.preferences.getInt("rows", DEFAULT_ROWS).takeIf { it in BoardLayout.rowOptions } ?: DEFAULT_ROWS
    )
    /**
     * Row counts the current layout allows; setLayout never stores an empty list here.
     */
    val layoutSizes = MutableStateFlow(BoardLayout.rowOptions)
    /**
     * Its value is never read; storeCells bumps it so that boardState recomputes with the newly
     * cached cells.
     */
    val generation = MutableStateFlow(0)
    /**
     * Incremented by applyMove when a move has no room; nothing else in this class reads it.
     */
    val updateCount = MutableStateFlow(0)
    /**
     * Parsed stored cells by cellsKey. cellsFor fills entries lazily and storeCells replaces them.
     */
    val cellCache = HashMap<String, Map<String, GridCell>>()
    val itemsFlow: Flow<List<BoardItem>>
    val boardState: StateFlow<BoardState>

    init {
        val viewModel = host.viewModel as HomeViewModel
        // Effective row count: the chosen rows if the layout allows them, else the layout's first
        // option. Example: rows 4 with options [2, 3] gives 2.
        val rowCount = combine(rows, layoutSizes) { count, options ->
            if (count in options) count else options.first()
        }.distinctUntilChanged()
        // loaded again for each change of the library too (games scanned after the board was made);
        // a load that fails shows no items, and the next change loads them again
        itemsFlow = combine(state.map { it.folder }.distinctUntilChanged(), session.games) { folder, _ -> folder }
            .flatMapLatest { folder -> flow { emit(session.loadItems(folder)) }.catch { emit(emptyList()) } }
            .catch { emit(emptyList()) }
        val locked = viewModel.settings.state.map { it.homeLocked }.distinctUntilChanged()
        val continueCount = viewModel.recentGames().map { it.size }.distinctUntilChanged()
        // The generation value is dropped; it is included only so that each store triggers a new
        // combine.
        val extras = combine(generation, locked, continueCount) { _, isLocked, count -> isLocked to count }
        // Lays out items in list order. An item keeps its stored cell only if that cell still fits
        // beside the items already placed, so an earlier item wins a contested cell and a later
        // one gets moved.
        boardState = combine(itemsFlow, state, columns, rowCount, extras) { items, ui, columnCount, rowTotal, extra ->
            val stored = cellsFor(cellsKey(ui.folder, columnCount, rowTotal))
            val placements = ArrayList<Placement>()
            for (item in items) {
                // Sizes are clamped to the grid, so a 3-wide item on a 2-column grid is laid out 2
                // wide.
                val width = item.width.coerceIn(1, columnCount)
                val height = item.height.coerceIn(1, rowTotal)
                var cell: GridCell? = stored[item.key]
                    ?.takeIf { BoardLayout.fits(placements, it, width, height, columnCount, rowTotal, emptySet()) }
                var page = 0
                // Items without a stored cell take the first free spot, page by page
                while (cell == null) {
                    val currentPage = page
                    // Candidates come in row-major order. Example: with 6 columns and 3 rows, a
                    // 2x2 item tries rows 0..1 and columns 0..4 on page 0, then the same cells on
                    // page 1, and so on.
                    cell = (0..rowTotal - height).flatMap { row -> (0..columnCount - width).map { column -> GridCell(currentPage, row, column) } }
                        .firstOrNull { BoardLayout.fits(placements, it, width, height, columnCount, rowTotal, emptySet()) }
                    page++
                }
                placements.add(Placement(item.key, cell, width, height))
            }
            val mode = ui.mode
            // An unknown or missing selected key selects index 0.
            val selectedIndex = items.indexOfFirst { it.key == ui.selectedKey }.coerceAtLeast(0)
            val arrange = mode as? ArrangeMode
            val movingKey = arrange?.movingKey
            val target = arrange?.target
            // A move plan exists only while an item is being moved and has a target; it is what
            // the confirm action applies.
            val plan = if (movingKey != null && target != null) {
                planMove(items, placements, columnCount, rowTotal, ui.folder, movingKey, target)
            } else {
                null
            }
            BoardState(items, placements, columnCount, rowTotal, selectedIndex, ui.selectedCell, ui.folder, mode, plan, ui.slot, extra.first, extra.second)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            BoardState(emptyList(), emptyList(), GRID_COLUMNS, DEFAULT_ROWS, 0, null, null, IdleMode, null, 0, false, Int.MAX_VALUE)
        )
    }

    /**
     * Returns the stored cells for a key, parsing the preference once and serving the cache after
     * that. An entry that doesn't split into exactly four parts, or whose page, row or column
     * isn't an integer, is dropped. With duplicate item keys, toMap keeps the last one.
     */
    fun cellsFor(key: String): Map<String, GridCell> {
        val cache = cellCache
        var cells = cache[key]
        if (cells == null) {
            val raw = prefs.preferences.getString("cells@" + key, null)
            cells = (raw ?: "").split(*charArrayOf()).mapNotNull { entry ->
                val parts = entry.split(*charArrayOf())
                if (parts.size == 4) {
                    val page = parts[1].toIntOrNull()
                    val row = parts[2].toIntOrNull()
                    val column = parts[3].toIntOrNull()
                    if (page != null && row != null && column != null) {
                        Pair(parts[0], GridCell(page, row, column))
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.toMap()
            // The result is cached even when empty, so a missing preference is only read once.
            cache[key] = cells
        }
        return cells
    }

    /**
     * Selects the item at a laid-out index, drops any empty-cell selection and resets the continue
     * slot. An index out of range changes nothing.
     */
    fun selectIndex(i: Int) {
        focus = null
        val item = boardState.value.items.getOrNull(i)
        if (item != null) {
            state.update { it.copy(selectedKey = item.key, selectedCell = null, slot = 0) }
        }
    }

    /**
     * Selecting a cell covered by an item selects that item instead, so selectedCell is only ever
     * set for empty cells.
     */
    fun selectCell(ww1: GridCell) {
        focus = null
        val value = boardState.value
        val index = BoardLayout.indexAt(value.placements, ww1)
        if (index != null) {
            selectIndex(index)
            return
        }
        state.update { it.copy(selectedCell = ww1) }
    }

    /**
     * Each flow is written only when its value changes, so a call with the same layout triggers no
     * recompute.
     */
    fun setLayout(i: Int, list: List<Int>) {
        if (layoutSizes.value != list && list.isNotEmpty()) {
            layoutSizes.value = list
        }
        if (columns.value != i) {
            columns.value = i
        }
    }

    /**
     * Enters arrange mode unless the board is locked; a locked board ignores the call without a
     * message.
     */
    fun startArranging() {
        focus = null
        host.closeOverlays()
        val board = boardState
        if (!board.value.locked) {
            if (!board.value.canArrange()) {
                (host.viewModel as HomeViewModel).showMessage("Smart folders keep their own order")
                return
            }
            state.update { it.copy(mode = ArrangeMode()) }
        }
    }

    /**
     * Acts on a picked cell. While an item is moving, the drop is planned and applied at once,
     * with leavingFolder cleared. In arrange mode with no moving item, nothing happens. Otherwise
     * the first pick selects the cell, and picking the already selected empty cell opens the add
     * menu.
     */
    fun moveSelectionTo(ww1: GridCell) {
        val value = boardState.value
        val mode = value.arrangeMode()
        if (mode != null) {
            val key = mode.movingKey
            if (key != null) {
                val plan = planMove(value.items, value.placements, value.columns, value.rows, value.folder, key, ww1)
                applyMove(value, mode.copy(target = ww1, leavingFolder = false), plan)
                return
            }
        } else {
            if (value.selectedCell != ww1) {
                selectCell(ww1)
                return
            }
            if (value.canArrange()) {
                val menu = buildAddMenu(ww1)
                (host.viewModel as HomeViewModel).showMenu(menu)
            }
        }
    }

    /**
     * Folders open inside the board only from the top level and only for kinds other than the
     * three listed. All other entries go to the view model. Opening a folder replaces the whole UI
     * state and keeps the folder tile's key as returnKey for clearSelection.
     */
    fun onItemTapped(hy1: BoardItem?) {
        val board = boardState
        when (hy1) {
            is EntryItem -> {
                val entry = hy1.entry
                val folderEntry = entry as? FolderEntry
                if (folderEntry != null) {
                    val folder = folderEntry.folder
                    if (board.value.folder == null &&
                        !setOf(FolderKind.ROMM, FolderKind.NOTIFICATIONS, FolderKind.QUICK_SETTINGS).contains(folder.kind)
                    ) {
                        val key = hy1.key
                        focus = null
                        host.closeOverlays()
                        state.update { BoardUiState(folder = folder, returnKey = key) }
                        return
                    }
                }
                (host.viewModel as HomeViewModel).openEntry(entry)
            }
            is TileItem -> {
                val kind = hy1.kind
                // Resumes the game in the slot that navigate has highlighted.
                if (kind == TileKind.CONTINUE) {
                    val slot = board.value.slot
                    (host.viewModel as HomeViewModel).continueGame(slot)
                    return
                }
                host.openTile(kind)
            }
            // A null item means the selection is an empty cell or nothing.
            null -> {
                (host.viewModel as HomeViewModel).showMessage("Pin games from their Options menu")
            }
        }
    }

    /**
     * Builds the add menu for a cell and remembers the cell in selection for the tile and folder
     * actions, which run later. Inside a folder, only the game and app pickers are offered.
     * Otherwise the menu also lists every tile kind except SPACE and SELECTED, marking those
     * already on the board, and then the folder actions.
     */
    fun buildAddMenu(e: GridCell): Menu {
        pendingJob?.cancel()
        focus = null
        selection = e
        var folder = boardState.value.folder
        // Non-regular folders are treated like the top level here, so the pickers get no folder
        // id.
        if (folder == null || folder.kind != FolderKind.REGULAR) {
            folder = null
        }
        val folderId = folder?.id
        val pickGame = MenuItem("Pin a game…", action = { (host.viewModel as HomeViewModel).openGamePicker(folderId) })
        val pickApp = MenuItem("Pin an app…", action = { (host.viewModel as HomeViewModel).openAppPicker(folderId) })
        if (folder != null) {
            return Menu(title = "Add to " + folder.name, items = listOf(pickGame, pickApp))
        }
        val onHome = boardState.value.items.filterIsInstance<TileItem>().map { it.kind }.toSet()
        val tiles = TileKind.entries
            .filter { it != TileKind.SPACE && it != TileKind.SELECTED }
            .map { kind ->
                MenuItem(kind.label, if (onHome.contains(kind)) "On Home" else null, action = {
                    selection?.let { cell -> addItems(hashSetOf(kind), cell, kind.label) }
                })
            }
        val pinFolder = MenuItem("Pin a folder…", action = {
            val cell = selection
            if (cell != null) {
                // buildFolderMenu suspends while it loads folders, so it is launched on the scope.
                scope.launch { (host.viewModel as HomeViewModel).showMenu(buildFolderMenu(cell)) }
            }
        })
        val newFolder = MenuItem("New folder…", action = { (host.viewModel as HomeViewModel).createFolder() })
        return Menu(title = "Add to Board", items = listOf(pickGame, pickApp) + tiles + pinFolder + newFolder)
    }

    /**
     * Resets the UI state with the selection on returnKey, which onItemTapped set to the folder's
     * tile, so leaving a folder reselects that tile.
     */
    fun clearSelection() {
        selection = null
        focus = null
        state.update { BoardUiState(selectedKey = it.returnKey) }
    }

    /**
     * Decides what dropping item s at ww1 leads to on a grid of i columns and i1 rows. The checks
     * run in order: a free target moves the item; a single regular folder target files it;
     * dropping back on its own cell moves it; then overlapping items are shifted or swapped. A
     * target outside the grid, or an item without a placement, gives NoRoom.
     */
    fun planMove(
        list: List<BoardItem>,
        list1: List<Placement>,
        i: Int,
        i1: Int,
        folder: Folder?,
        s: String,
        ww1: GridCell,
    ): DropPlan {
        val byKey = list.associateBy { it.key }
        val moving = byKey[s]
        // Dropping a single item onto a regular folder on the board files it there
        val canDropInto = { otherKey: String ->
            val target = ((byKey[otherKey] as? EntryItem)?.entry as? FolderEntry)?.folder
            folder == null && moving?.id != null && (moving as? EntryItem)?.entry !is FolderEntry &&
                target != null && target.kind == FolderKind.REGULAR
        }
        val page = ww1.page
        val row = ww1.row
        val column = ww1.column
        val current = list1.firstOrNull { it.key == s } ?: return NoRoom
        val from = current.cell
        val height = current.height
        val width = current.width
        // Pages are not bounded here; only the columns and rows are checked against the moving
        // item's size.
        if (page >= 0 && row >= 0 && column >= 0 && column + width <= i && row + height <= i1) {
            val overlapping = list1.filter { it.key != s && BoardLayout.overlaps(it, ww1, width, height) }
            if (overlapping.isEmpty()) {
                return MoveToCell(ww1)
            }
            // Filing needs exactly one hit item, the top level, and a moving item that has an id
            // and is not a folder itself.
            if (overlapping.size == 1 && canDropInto(overlapping.single().key)) {
                return DropIntoFolder(overlapping.single().key)
            }
            if (ww1 == from) {
                return MoveToCell(ww1)
            }
            // True when every hit item lies wholly inside the area the moving item will cover.
            val insideTarget = overlapping.all { other ->
                val cell = other.cell
                cell.page == page && cell.row >= row && cell.column >= column &&
                    cell.row + other.height <= row + height && cell.column + other.width <= column + width
            }
            // Items inside the target area shift with it; a single other item swaps places
            val moves: Map<String, GridCell> = if (insideTarget) {
                // Each hit item keeps its offset within the area and moves into the vacated cells.
                // Example: a 2x2 item moves from page 0, row 0, column 0 to column 2, so a 1x1 at
                // row 1, column 3 goes to row 1, column 1.
                overlapping.associate { other ->
                    other.key to GridCell(from.page, other.cell.row - row + from.row, other.cell.column - column + from.column)
                }
            } else if (overlapping.size == 1) {
                mapOf(overlapping.single().key to from)
            } else {
                // Several hit items that stick out of the target area can't be moved together.
                return NoRoom
            }
            val movedKeys = overlapping.map { it.key }.toSet()
            // Moved items are checked against the items that stay put plus the moving item at its
            // target, not against their own old cells.
            val occupied = list1.filter { it.key != s && !movedKeys.contains(it.key) } + Placement(s, ww1, width, height)
            for (other in overlapping) {
                val cell = moves.getValue(other.key)
                if (!BoardLayout.fits(occupied, cell, other.width, other.height, i, i1, emptySet())) {
                    return NoRoom
                }
            }
            return PushAside(ww1, moves)
        }
        return NoRoom
    }

    /**
     * Applies a plan to the snapshot iy1. When leaving a folder, the item is removed from the
     * folder's stored cells and the UI state is replaced with one that only keeps the item as
     * moving; only then is the session asked to move it. A leaving item with no id is left alone.
     */
    fun applyMove(iy1: BoardState, cy1: ArrangeMode, xx1: DropPlan?) {
        val a = cy1.movingKey ?: return
        val moving = iy1.movingItem()
        val placements = iy1.placements
        if (cy1.leavingFolder) {
            if (moving != null) {
                val id = moving.id
                if (id != null) {
                    saveItems(iy1, placements.filter { it.key != a })
                    state.update { BoardUiState(selectedKey = a, mode = ArrangeMode(movingKey = a)) }
                    scope.launch { session.moveToHome(id) }
                    return
                }
            }
            return
        }
        // Moves and swaps are stored as cells for the current folder and grid. The state update at
        // the end then drops the moving key but stays in arrange mode.
        when (xx1) {
            is MoveToCell -> {
                saveItems(iy1, placements.map { if (it.key == a) it.copy(cell = xx1.cell) else it })
            }
            is PushAside -> {
                saveItems(iy1, placements.map { placed ->
                    if (placed.key == a) {
                        placed.copy(cell = xx1.cell)
                    } else {
                        val cell = xx1.moves[placed.key]
                        if (cell != null) placed.copy(cell = cell) else placed
                    }
                })
            }
            is DropIntoFolder -> {
                // The item leaves this board's stored cells, the session files it, and the folder
                // tile becomes the selection.
                if (moving != null) {
                    val id = moving.id
                    if (id != null) {
                        val target = iy1.items.firstOrNull { it.key == xx1.key }
                        val folder = ((target as? EntryItem)?.entry as? FolderEntry)?.folder ?: return
                        saveItems(iy1, placements.filter { it.key != a })
                        scope.launch { session.moveToFolder(id, folder) }
                        state.update { it.copy(selectedKey = xx1.key, mode = ArrangeMode()) }
                    }
                }
                return
            }
            // Nothing is stored and the move stays active, so another target can be picked.
            NoRoom, null -> {
                updateCount.update { it + 1 }
                return
            }
        }
        state.update { it.copy(selectedKey = a, mode = ArrangeMode()) }
    }

    /**
     * Each move has already stored its cells, so leaving arrange mode here only changes the mode
     * and shows the confirmation.
     */
    fun saveHome() {
        if (state.value.mode !is ArrangeMode) {
            return
        }
        state.update { it.copy(mode = IdleMode) }
        (host.viewModel as HomeViewModel).showMessage("Home saved")
    }

    /**
     * Asks the session to add the items to the open folder or board, then places whatever it
     * returns at ww1; a newer call cancels this one.
     */
    fun addItems(set: HashSet<Any>, ww1: GridCell, s: String?) {
        pendingJob?.cancel()
        pendingJob = scope.launch {
            val added = session.addToBoard(set, boardState.value.folder)
            if (added != null) {
                placeItem(added, ww1, s)
            }
        }
    }

    fun isMovingItem(): Boolean = (state.value.mode as? ArrangeMode)?.movingKey != null

    fun layoutSizesFlow(): MutableStateFlow<List<Int>> = layoutSizes

    fun currentUiState(): BoardUiState = state.value

    fun boardStateFlow(): StateFlow<BoardState> = boardState

    /**
     * Returns to a fresh UI state, dropping folder, selection and mode.
     */
    fun reset() {
        selection = null
        focus = null
        state.update { BoardUiState() }
    }

    /**
     * Selects the item on page i nearest the page centre by BoardLayout.centerDistance, or the
     * page's first cell when the page is empty. A page outside the board changes nothing.
     */
    fun selectInRow(i: Int) {
        val value = boardState.value
        if (i >= 0 && i < value.pageCount()) {
            val placements = value.placements
            val columnCount = value.columns
            val rowCount = value.rows
            val best = placements.indices
                .filter { placements[it].cell.page == i }
                .minByOrNull { BoardLayout.centerDistance(placements[it].cell, columnCount, rowCount) }
            if (best != null) {
                selectIndex(best)
                return
            }
            selectCell(GridCell(i, 0, 0))
        }
    }

    /**
     * Jumps by initial letter in direction i. Going forward selects the first item after the
     * selection whose initial differs. Going backward finds the previous different initial and
     * then the start of its run: with titles A, A, B, B and the last one selected, it goes to
     * index 0. Items that aren't entries share a null initial.
     */
    fun moveFocus(iy1: BoardState, i: Int) {
        // Upper-cased first letter of the entry title at the given index
        fun initialAt(index: Int): Char? {
            val entryItem = iy1.items.getOrNull(index) as? EntryItem ?: return null
            val first = describeEntry(entryItem.entry, host.viewModel as HomeViewModel).title.firstOrNull() ?: return null
            return first.uppercaseChar()
        }

        val placements = iy1.placements
        // Clamped so that an empty board still gives index 0.
        val index = iy1.selectedIndex.coerceIn(0, (placements.size - 1).coerceAtLeast(0))
        val letter = initialAt(index)
        val range = if (i > 0) (index + 1) until placements.size else (index - 1) downTo 0
        val next = range.firstOrNull { initialAt(it) != letter }
        if (next != null) {
            val target = if (i < 0) {
                val nextLetter = initialAt(next)
                (next downTo 0).takeWhile { initialAt(it) == nextLetter }.last()
            } else {
                next
            }
            val placement = placements.getOrNull(target)
            if (placement == null) {
                selectIndex(target)
                return
            }
            // A backward target on the current page is passed over in favour of the previous page.
            // When no different initial exists, the same page change happens below.
            if (placement.cell.page != iy1.currentPage() || i > 0) {
                selectIndex(target)
                return
            }
        }
        selectInRow(iy1.currentPage() + i)
    }

    /**
     * Moves the selection one step for the first four actions, as a column step dx and a row step
     * dy; other actions are ignored. An empty selected cell moves as a 1x1 item, and an item moves
     * from its own edges. The continue tile first moves between its slots.
     */
    fun navigate(iy1: BoardState, a: InputAction) {
        val selectedCell = iy1.selectedCell
        val step = when (a.ordinal) {
            0 -> 0 to -1
            1 -> 0 to 1
            2 -> -1 to 0
            3 -> 1 to 0
            else -> return
        }
        val dx = step.first
        val dy = step.second
        val continueCount = iy1.continueCount
        val slot = iy1.slot
        val placements = iy1.placements
        var current = if (selectedCell != null) {
            Placement("", selectedCell, 1, 1)
        } else {
            placements.getOrNull(iy1.selectedIndex) ?: return
        }
        val height = current.height
        val width = current.width
        val selectedTile = (iy1.selectedItem() as? TileItem)
            ?.takeIf { it.kind == TileKind.CONTINUE && selectedCell == null }
        if (selectedTile != null) {
            // A continue tile holds one, three or four slots depending on its size
            val layout = if (width <= 1 && height <= 1) 1 else if (height <= 1) 3 else 4
            // Slots beyond the games to continue are skipped. Example: a 2x2 tile with two games
            // has only slots 0 and 1.
            val slots = minOf(layout, continueCount).coerceAtLeast(1)
            val nextSlot: Int? = when (layout) {
                // A wide tile moves along its row only; a row step leaves it.
                3 -> if (dy == 0) (slot + dx).takeIf { it >= 0 && it < slots } else null
                4 -> {
                    // The four slots form a 2x2 grid numbered y * 2 + x. Example: from slot 1, a
                    // row step of +1 gives slot 3, or leaves the tile when only three games exist.
                    val x = slot % 2 + dx
                    val y = slot / 2 + dy
                    if (x >= 0 && x < 2 && y >= 0 && y < 2) (y * 2 + x).takeIf { it < slots } else null
                }
                else -> null
            }
            if (nextSlot != null) {
                state.update { it.copy(slot = nextSlot) }
                return
            }
            // Leaving the tile starts from the slot's row or column: the tile is cut to a one-cell
            // strip there, so the next cell lines up with the slot and not with the tile's corner.
            val offset = when (layout) {
                3 -> (if (slot == 2) 1 else 0) to 0
                4 -> (slot % 2) to (slot / 2)
                else -> 0 to 0
            }
            val cell = current.cell
            current = if (dx != 0) {
                current.copy(cell = cell.copy(row = cell.row + offset.second), height = 1)
            } else {
                current.copy(cell = cell.copy(column = cell.column + offset.first), width = 1)
            }
        }
        val cell = current.cell
        val columnCount = iy1.columns
        val rowCount = iy1.rows
        val lastPage = iy1.pageCount() - 1
        val page = cell.page
        var row = cell.row
        var column = cell.column
        // Stepping right or down starts past the item's far edge; stepping left or up starts one
        // cell before its near edge.
        if (dx > 0) {
            column += current.width
        } else if (dx < 0) {
            column--
        }
        if (dy > 0) {
            row += current.height
        } else if (dy < 0) {
            row--
        }
        // Going past the bottom row leads to row 0 of the next page, and going above the top leads
        // to the last row of the previous page. Sideways steps never change page and stop at the
        // grid edge.
        val next: GridCell? = if (column >= 0 && column < columnCount) {
            if (row >= rowCount) {
                if (page < lastPage) GridCell(page + 1, 0, column) else null
            } else if (row >= 0) {
                GridCell(page, row, column)
            } else if (page > 0) {
                GridCell(page - 1, rowCount - 1, column)
            } else {
                null
            }
        } else {
            null
        }
        if (next != null) {
            val index = BoardLayout.indexAt(placements, next)
            val hit = if (index != null) placements[index] else null
            val hitTile = (if (index != null) iy1.items.getOrNull(index) else null) as? TileItem
            // Landing on anything but the continue tile selects the cell, which selectCell turns
            // into the item there.
            if (hit == null || hitTile == null || hitTile.kind != TileKind.CONTINUE) {
                selectCell(next)
                return
            }
            val hitWidth = hit.width
            val hitHeight = hit.height
            val columnOffset = next.column - hit.cell.column
            val rowOffset = next.row - hit.cell.row
            val layout = if (hitWidth <= 1 && hitHeight <= 1) 1 else if (hitHeight <= 1) 3 else 4
            val slots = minOf(layout, continueCount).coerceAtLeast(1)
            // Enter the tile at the slot nearest to the side we came from
            val entrySlot = when (layout) {
                // Entering a wide tile moving right, or vertically over its first column, starts
                // at slot 0; otherwise it starts at slot 2.
                3 -> if (dx > 0 || dx >= 0 && columnOffset < 1) 0 else 2
                4 -> when {
                    // The slot follows the side and the cell entered. From the left it is the left
                    // slot of the entered row, from the right the right slot; from above it is the
                    // top slot of the entered column, from below the bottom one.
                    dx > 0 -> 2 * rowOffset.coerceIn(0, 1)
                    dx < 0 -> rowOffset.coerceIn(0, 1) * 2 + 1
                    dy > 0 -> columnOffset.coerceIn(0, 1)
                    dy < 0 -> 2 + columnOffset.coerceIn(0, 1)
                    else -> 0
                }
                else -> 0
            }
            // Clamped to the slots in use, so entering at slot 2 with two games selects slot 1.
            val clamped = if (entrySlot > slots - 1) slots - 1 else entrySlot
            state.update { it.copy(selectedKey = hitTile.key, selectedCell = null, slot = clamped) }
        }
    }

    /**
     * Routes an action by mode: moving an item in arrange mode, arranging with no moving item, or
     * idle. Actions are told apart by their ordinal.
     */
    fun handleAction(a: InputAction) {
        val value = boardState.value
        val mode = value.arrangeMode()
        val f = value.selectedCell
        val g = value.folder
        if (mode?.movingKey != null) {
            val moving = value.movingPlacement()
            // The moving item is no longer in the layout, so the move is dropped.
            if (moving == null) {
                state.update { it.copy(mode = ArrangeMode()) }
                return
            }
            // If there is no target yet, steps start from the item's current cell.
            val target = mode.target ?: moving.cell
            val ordinal = a.ordinal
            if (ordinal == 8) {
                saveHome()
                return
            }
            if (ordinal != 15 && ordinal != 16) {
                when (ordinal) {
                    0, 1, 2, 3 -> {
                        val step = when (ordinal) {
                            0 -> 0 to -1
                            2 -> -1 to 0
                            3 -> 1 to 0
                            else -> 0 to 1
                        }
                        val dx = step.first
                        val dy = step.second
                        // Stepping up from row 0 inside a folder marks the item as leaving it, and
                        // a step down undoes that. Other steps are ignored while the item is
                        // leaving.
                        if (g != null && dy < 0 && target.row == 0) {
                            state.update { it.copy(mode = mode.copy(leavingFolder = true)) }
                        } else if (mode.leavingFolder && dy > 0) {
                            state.update { it.copy(mode = mode.copy(leavingFolder = false)) }
                        } else if (!mode.leavingFolder) {
                            val width = moving.width
                            val height = moving.height
                            val columnCount = value.columns
                            val rowCount = value.rows
                            val lastPage = BoardLayout.lastPage(value.placements)
                            var row = dy + target.row
                            var page = target.page
                            // Rows wrap across pages. Example: with 3 rows, a 2-tall item at row 1
                            // stepping down gets row 2, which overflows, so it goes to row 0 of
                            // the next page. On the last page it is clamped back to row 1.
                            if (row < 0 && page > 0) {
                                page--
                                row = rowCount - height
                            } else if (row + height > rowCount && page < lastPage) {
                                page++
                                row = 0
                            }
                            val next = GridCell(
                                page,
                                row.coerceIn(0, (rowCount - height).coerceAtLeast(0)),
                                (target.column + dx).coerceIn(0, (columnCount - width).coerceAtLeast(0)),
                            )
                            state.update { it.copy(mode = mode.copy(target = next)) }
                        }
                    }
                    // Applies the plan made for the current target.
                    4 -> applyMove(value, mode, value.plan)
                    // Cancels the move but stays in arrange mode; nothing was stored.
                    5 -> state.update { it.copy(mode = ArrangeMode()) }
                    6 -> resizeItem(value, value.movingItem())
                }
            } else {
                // ZoomIn moves the target one page on and the other page action moves it one page
                // back, both kept within the used pages.
                val page = (target.page + (if (a == InputAction.ZoomIn) 1 else -1))
                    .coerceIn(0, BoardLayout.lastPage(value.placements))
                state.update { it.copy(mode = mode.copy(target = target.copy(page = page), leavingFolder = false)) }
            }
        } else if (mode != null) {
            when (a.ordinal) {
                // In arrange mode without a moving item, both of these save and leave arrange
                // mode.
                8, 5 -> saveHome()
                15 -> selectInRow(value.currentPage() + 1)
                16 -> selectInRow(value.currentPage() - 1)
                0, 1, 2, 3 -> navigate(value, a)
                // Picks up the selected item as the moving one, targeting its own cell.
                4 -> beginDragAt(value, value.selectedIndex)
                6 -> resizeItem(value, value.selectedItem())
            }
        } else {
            val ordinal = a.ordinal
            if (ordinal == 15) {
                selectInRow(value.currentPage() + 1)
                return
            }
            if (ordinal == 16) {
                selectInRow(value.currentPage() - 1)
                return
            }
            when (ordinal) {
                0, 1, 2, 3 -> navigate(value, a)
                // On an empty cell this opens the add menu; on an item it taps the item.
                4 -> {
                    if (f != null) {
                        if (value.canArrange()) {
                            val menu = buildAddMenu(f)
                            (host.viewModel as HomeViewModel).showMenu(menu)
                        }
                    } else {
                        onItemTapped(value.selectedItem())
                    }
                }
                // Backs out of a folder; at the top level it does nothing.
                5 -> {
                    if (g != null) {
                        clearSelection()
                    }
                }
                6 -> {
                    if (f != null) {
                        if (value.canArrange()) {
                            val menu = buildAddMenu(f)
                            (host.viewModel as HomeViewModel).showMenu(menu)
                        }
                    } else {
                        val hy1 = value.selectedItem()
                        if (hy1 != null) {
                            showItemMenu(hy1)
                        }
                    }
                }
                7 -> (host.viewModel as HomeViewModel).openSearch()
                8 -> (host.viewModel as HomeViewModel).openMainMenu()
                9 -> (host.viewModel as HomeViewModel).openQuickMenu()
                // Letter jumps only work inside a folder that has more than one page.
                10 -> {
                    if (g != null && value.pageCount() > 1) {
                        moveFocus(value, -1)
                    }
                }
                11 -> {
                    if (g != null && value.pageCount() > 1) {
                        moveFocus(value, 1)
                    }
                }
            }
        }
    }

    /**
     * Builds the options menu for an item. A locked board offers no remove, size, rename or colour
     * entries, and arrange appears only when canArrange allows it.
     */
    fun showItemMenu(hy1: BoardItem) {
        val value = boardState.value
        val inFolder = value.folder != null
        val k = value.locked
        val folderEntry = (hy1 as? EntryItem)?.entry as? FolderEntry
        val regularFolder = folderEntry?.folder?.takeIf { it.kind == FolderKind.REGULAR }
        val removeItem: MenuItem? = if (!k) {
            // A regular folder on the top level is deleted. Any other item with an id is moved out
            // of its folder, or taken off the top level.
            if (regularFolder != null && !inFolder) {
                MenuItem("Delete folder", "Its games and apps move to Home", true, {
                    (host.viewModel as HomeViewModel).deleteFolder(regularFolder)
                })
            } else {
                val id = hy1.id
                if (id != null) {
                    MenuItem(if (inFolder) "Move to Home" else "Remove from Home", danger = !inFolder, action = {
                        scope.launch {
                            if (inFolder) session.moveToHome(id) else session.removeFromHome(id)
                        }
                    })
                } else {
                    null
                }
            }
        } else {
            null
        }
        val arrange = if (value.canArrange()) {
            MenuItem("Arrange Home", action = { startArranging() })
        } else {
            null
        }
        // Offered only for unlocked items that have an id and more than one size. Picking it runs
        // the same size cycle as the resize action.
        val size = if (!k && hy1.id != null && sizeOptions(hy1).size > 1) {
            MenuItem("Size", hy1.width.toString() + "" + hy1.height, action = { resizeItem(boardState.value, hy1) })
        } else {
            null
        }
        val menu = when (hy1) {
            is EntryItem -> {
                val entry = hy1.entry
                val game = (entry as? GameEntry)?.game
                val title = describeEntry(entry, host.viewModel as HomeViewModel).title
                val open = MenuItem(if (game != null) "Play" else "Open", action = { onItemTapped(hy1) })
                val details = if (game != null) {
                    MenuItem("Game details", action = { (host.viewModel as HomeViewModel).showGameDetails(game) })
                } else {
                    null
                }
                val library = if (folderEntry != null && folderEntry.folder.kind != FolderKind.REGULAR) {
                    MenuItem("Open in Library", action = { (host.viewModel as HomeViewModel).openInLibrary(hy1) })
                } else {
                    null
                }
                val rename = regularFolder?.takeIf { !k }?.let { folder ->
                    MenuItem("Rename", action = { (host.viewModel as HomeViewModel).renameFolder(folder) })
                }
                val recolor = folderEntry?.takeIf { !k }?.let { folder ->
                    MenuItem("Change color…", action = { (host.viewModel as HomeViewModel).changeFolderColor(folder) })
                }
                Menu(title = title, items = listOfNotNull(open, details, library, rename, recolor, size, arrange, removeItem))
            }
            is TileItem -> {
                val kind = hy1.kind
                val label = kind.label
                val actionLabel = (host.viewModel as HomeViewModel).tileActionLabel(kind)
                Menu(
                    title = label,
                    items = listOfNotNull(
                        actionLabel?.let { MenuItem(it, action = { onItemTapped(hy1) }) },
                        size,
                        arrange,
                        removeItem,
                    )
                )
            }
        }
        (host.viewModel as HomeViewModel).showMenu(menu)
    }

    /**
     * Stores the kept placements' cells through storeCells under the snapshot's folder and grid
     * size.
     */
    fun saveItems(iy1: BoardState, list: List<Placement>) {
        val kept = list.filter { !it.key.startsWith("", false) }
        val cells = kept.associateTo(LinkedHashMap()) { it.key to it.cell }
        storeCells(iy1.folder, iy1.columns, iy1.rows, cells)
    }

    /**
     * Starts moving the item at index i from its own cell; an index with no placement does
     * nothing.
     */
    fun beginDragAt(iy1: BoardState, i: Int) {
        val placement = iy1.placements.getOrNull(i)
        if (placement != null) {
            val key = placement.key
            state.update { it.copy(selectedKey = key, selectedCell = null, mode = ArrangeMode(key, placement.cell)) }
        }
    }

    /**
     * Lists every folder from the host and marks those already pinned, matched by id (only for
     * non-negative ids) or by kind and tag.
     */
    suspend fun buildFolderMenu(cell: GridCell): Menu {
        val folders = host.loadFolders()
        val pinnedIds = HashSet<Long>()
        for (item in boardState.value.items) {
            val folder = ((item as? EntryItem)?.entry as? FolderEntry)?.folder
            if (folder != null) {
                pinnedIds.add(folder.id)
            }
        }
        val pinnedRefs = HashSet<Pair<FolderKind, String?>>()
        for (item in boardState.value.items) {
            val folder = ((item as? EntryItem)?.entry as? FolderEntry)?.folder
            if (folder != null) {
                pinnedRefs.add(folder.kind to folder.tag)
            }
        }
        val items = folders.map { folder ->
            val onHome = (folder.id >= 0L && pinnedIds.contains(folder.id)) || pinnedRefs.contains(folder.kind to folder.tag)
            MenuItem(folder.name, if (onHome) "On Home" else null, action = {
                addItems(hashSetOf(folder), cell, folder.name)
            })
        }
        return Menu(title = "Pin a folder", items = items)
    }

    /**
     * Stores the new item at ww1, pulled up and left until it fits in the grid, but only for the
     * top level or a regular folder. Elsewhere, or without a cell, the layout puts it in the first
     * free spot. Example: on 6 columns, a 2-wide item picked at column 5 is stored at column 4.
     */
    fun placeItem(hy1: BoardItem, ww1: GridCell?, s: String?) {
        val folder = boardState.value.folder
        if (ww1 != null && (folder == null || folder.kind == FolderKind.REGULAR)) {
            val value = boardState.value
            val columnCount = value.columns
            val rowCount = value.rows
            val key = cellsKey(folder, columnCount, rowCount)
            val column = ww1.column.coerceAtMost((columnCount - hy1.width).coerceAtLeast(0))
            val row = ww1.row.coerceAtMost((rowCount - hy1.height).coerceAtLeast(0))
            val placed = ww1.copy(row = row, column = column)
            val cells = LinkedHashMap(cellsFor(key))
            cells[hy1.key] = placed
            storeCells(folder, columnCount, rowCount, cells)
        }
        // Selects the new item; folder is written back with the value read above, so the open
        // folder is kept.
        state.update { it.copy(selectedKey = hy1.key, selectedCell = null, folder = folder) }
        if (s != null) {
            (host.viewModel as HomeViewModel).showMessage("Added " + s)
        }
    }

    /**
     * Leaves any mode and forgets the add menu cell, but keeps the folder and the selection.
     */
    fun clearEditing() {
        selection = null
        focus = null
        state.update { it.copy(mode = IdleMode) }
    }

    /**
     * Cycles the item to its next size that fits. An item without an id, or with fewer than two
     * sizes, only gets a message.
     */
    fun resizeItem(iy1: BoardState, hy1: BoardItem?) {
        if (hy1 == null) {
            return
        }
        val id = hy1.id
        if (id != null) {
            if (sizeOptions(hy1).size < 2) {
                (host.viewModel as HomeViewModel).showMessage("This has one size")
                return
            }
            val placements = iy1.placements
            val key = hy1.key
            val sizes = sizeOptions(hy1)
            val columnCount = iy1.columns
            val rowCount = iy1.rows
            val current = placements.firstOrNull { it.key == key }
            var result: Pair<Pair<Int, Int>, GridCell>? = null
            if (current != null && sizes.size >= 2) {
                val height = current.height
                val width = current.width
                // An unknown current size starts the cycle from the first option. Example: with
                // sizes 1x1, 2x1 and 2x2 and the item at 2x1, it tries 2x2 first and then 1x1.
                val start = sizes.indexOf(width to height).coerceAtLeast(0)
                // Try the next sizes in turn, shifting up and left until the item fits
                search@ for (i in 1 until sizes.size) {
                    val option = sizes[(start + i) % sizes.size]
                    val newWidth = option.first.coerceIn(1, columnCount)
                    val newHeight = option.second.coerceIn(1, rowCount)
                    if ((newWidth != width || newHeight != height) && newHeight >= 0) {
                        // Shifts go up to the new size and are clamped at the grid's top and left,
                        // and the item's own placement is ignored by fits. Every column shift is
                        // tried before the next row shift. Example: a 1x1 at column 5 growing to 2
                        // wide tries column 5 and then column 4.
                        for (rowShift in 0..newHeight) {
                            if (newWidth >= 0) {
                                for (columnShift in 0..newWidth) {
                                    val cell = GridCell(
                                        current.cell.page,
                                        (current.cell.row - rowShift).coerceAtLeast(0),
                                        (current.cell.column - columnShift).coerceAtLeast(0),
                                    )
                                    if (BoardLayout.fits(placements, cell, newWidth, newHeight, columnCount, rowCount, setOf(key))) {
                                        result = (newWidth to newHeight) to cell
                                        break@search
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (result == null) {
                (host.viewModel as HomeViewModel).showMessage("No room to grow here")
                return
            }
            val size = result.first
            val cell = result.second
            saveItems(iy1, iy1.placements.map {
                if (it.key == hy1.key) it.copy(cell = cell, width = size.first, height = size.second) else it
            })
            // If this item is the one being moved, its target follows the new cell so the next
            // plan starts from there.
            state.update { currentState ->
                val editing = (currentState.mode as? ArrangeMode)?.takeIf { it.movingKey == hy1.key }
                if (editing != null) currentState.copy(mode = editing.copy(target = cell)) else currentState
            }
            // The session is told the new size only after the cells are stored.
            scope.launch { session.setSize(id, size) }
            return
        }
        (host.viewModel as HomeViewModel).showMessage("Smart folders keep one size")
    }

    /**
     * Caches first, then writes preferences, then bumps generation. The recompute that follows
     * reads the cache, so it sees the new cells without parsing them back.
     */
    fun storeCells(folder: Folder?, i: Int, i1: Int, map: LinkedHashMap<String, GridCell>) {
        val key = cellsKey(folder, i, i1)
        cellCache[key] = map
        prefs.edit { editor ->
            editor.putString(
                "cells@" + key,
                map.entries.joinToString("") { (itemKey, cell) ->
                    itemKey + "" + cell.page + "" + cell.row + "" + cell.column
                }
            )
        }
        generation.update { it + 1 }
    }

    // BoardActionRunner (the first commit's board taps) reads the board's state through its holder,
    // again right after selectIndex: the holder's value has the live selection (the derived state
    // follows it on the container's scope a moment later).
    @JvmField val uiState = StateFlowHolder(object : StateFlow<BoardState> by boardState {
        // Only value is patched; collectors still receive boardState's own emissions. The index is
        // recomputed from the live selected key, and when that key isn't laid out, or already
        // matches, the derived state is returned unchanged.
        override val value: BoardState
            get() = boardState.value.let { s ->
                val ui = state.value
                val index = s.items.indexOfFirst { it.key == ui.selectedKey }
                if (index < 0 || (index == s.selectedIndex && s.selectedCell == ui.selectedCell)) s
                else BoardState(s.items, s.placements, s.columns, s.rows, index, ui.selectedCell, s.folder, s.mode, s.plan, s.slot, s.locked, s.continueCount)
            }
    })

    companion object {
        private const val GRID_COLUMNS = 6
        private const val DEFAULT_ROWS = 3

        // Folders are keyed by their id, and the top level by one fixed key.
        @JvmStatic
        fun folderKey(folder: Folder?): String {
            if (folder != null) {
                return folder.id.toString()
            }
            return "board"
        }

        // One stored layout per folder and per column and row count, so changing the grid size
        // switches to a different set of cells.
        @JvmStatic
        fun cellsKey(folder: Folder?, i: Int, i1: Int): String =
            folderKey(folder) + "@" + i + "" + i1
    }
}
