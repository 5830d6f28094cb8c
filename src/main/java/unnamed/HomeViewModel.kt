package unnamed

// GridCell here is the board cell (page, row, column); unnamed.GridCell is the span grid's cell.
import unnamed.board.GridCell

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The games of one system on the home board. */
class SystemGames(@JvmField val systemId: String, @JvmField val games: List<GameEntry>)

/**
 * What the home screen shows: the "Continue playing" row (played games, the latest first), one row
 * per system with games, the focused row and column, the status message and open menu, and the
 * outcome of the last launch.
 */
data class HomeUiState(
    val continuePlaying: List<GameEntry> = emptyList(),
    val systems: List<SystemGames> = emptyList(),
    val row: Int = 0,
    val column: Int = 0,
    val statusMessage: String? = null,
    @JvmField val menu: Any? = null,
    val launchResult: LaunchResult? = null,
    /** The focused entry of the home rail (HomeRail.ENTRIES) while the focus is on it, else null. */
    val dock: Int? = null,
    /** The focused game's options menu while it shows. */
    val itemMenu: ItemMenu? = null,
    /** The game whose detail screen shows, and its focused button (0 Play, 1 Favorite). */
    val detailId: Long? = null,
    val detailButton: Int = 0,
    /** The game whose art picker shows (the route OpenArtPicker: the menu's "Change art"). */
    val artPicker: OpenArtPicker? = null,
    /** The library screen while it shows (the rail's Games and Folders open it). */
    val library: LibraryView? = null,
) {
    /** The board's rows, top to bottom: "Continue playing" while it has games, then the systems. */
    val rows: List<List<GameEntry>>
        get() = (if (continuePlaying.isEmpty()) emptyList() else listOf(continuePlaying)) + systems.map { it.games }

    val focused: GameEntry? get() = rows.getOrNull(row)?.getOrNull(column)

    /** The detail screen's game as the library has it now (a scrape or a favorite shows at once). */
    val detail: GameEntry? get() = detailId?.let { id -> rows.flatten().firstOrNull { it.id == id } }
}

/**
 * A game's options menu (the first commit's HomeBoard.showItemMenu: its title and items, "Play",
 * "Game details" and "Change art" for a game), with the focused item.
 */
class ItemMenu(@JvmField val title: String, @JvmField val labels: List<String>, @JvmField val actions: List<() -> Unit>, @JvmField val index: Int = 0) {
    fun moved(by: Int) = ItemMenu(title, labels, actions, (index + by).coerceIn(0, labels.size - 1))
}

/**
 * The home screen's view model, made once by the container (LibraryManager.homeViewModel). Missing
 * from the first commit; written from its callers (LauncherScreenKt, HomeBoard, BoardActionRunner,
 * DelayedStateUpdate...), with the members they use. The board follows the container's game
 * library; a launch request goes to the launch path (GameLauncher2) as LaunchGameActivity's does.
 */
class HomeViewModel(@JvmField val app: LibraryManager) {
    @JvmField val scope: CoroutineScope = app.scope

    @JvmField val uiState = MutableStateFlow(HomeUiState())

    @JvmField val state: StateFlow<HomeUiState> = uiState.asStateFlow()

    /** Games to start; each is handed to the launch path, its outcome kept in the state. */
    @JvmField val launchRequests = MutableSharedFlow<LaunchRequest>(extraBufferCapacity = 16)

    /** Counts the status messages shown; a message is cleared only if no newer one came. */
    @Volatile var messageGeneration = 0L

    /** The covers of the library rows' badges (GameListRows.loadCover, as LauncherViewModel.coverCache). */
    @JvmField val coverCache = CoverCache()

    init {
        scope.launch {
            combine(app.libraryEntries, app.recentEntries) { entries, recent -> group(entries) to recent }
                .collect { (systems, recent) ->
                    uiState.update { it.copy(continuePlaying = recent, systems = systems).clampFocus() }
                }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            launchRequests.collect { request ->
                val result = launch(request)
                uiState.update { it.copy(launchResult = result) }
            }
        }
    }

    /** The played games, the latest first: the "Continue playing" row. */
    fun recentGames(): Flow<List<GameEntry>> = app.recentEntries

    fun openEntry(entry: GameEntry) {
        launchRequests.tryEmit(LaunchRequest(entry.game.id, null, false))
    }

    /** Starts the game in slot [slot] of "Continue playing"; an empty slot does nothing. */
    fun continueGame(slot: Int) {
        uiState.value.continuePlaying.getOrNull(slot)?.let(::openEntry)
    }

    /** Shows [text] for at least four seconds, until a newer message replaces it. */
    fun showMessage(text: String) {
        val generation = ++messageGeneration
        uiState.update { it.copy(statusMessage = text) }
        scope.launch { DelayedStateUpdate(2, this@HomeViewModel, generation, text).run() }
    }

    fun showMenu(menu: Any?) {
        uiState.update { it.copy(menu = menu) }
    }

    /**
     * The D-pad moves the focus over the board, and down from its last row onto the home rail;
     * Confirm starts the focused game; Options shows its menu; Back closes the menu. The detail
     * screen, the menu and the rail take the keys while they have the focus.
     */
    fun onNavAction(action: NavAction) {
        val s = uiState.value
        when {
            s.detailId != null -> return onDetailAction(action)
            s.artPicker != null -> return
            s.library != null -> return onLibraryAction(s.library, action)
            openCollection.value != null -> return onCollectionAction(action) // the open app collection
            homeState.value.view == ViewType.BOARD -> return onBoardAction(action) // the board screen
            homeState.value.surface?.layoutType == LayoutType.XMB -> return onXmbAction(action) // the XMB screen
            s.itemMenu != null -> return onMenuAction(s.itemMenu, action)
            s.dock != null -> return onRailAction(s.dock, action)
        }
        when (action) {
            NavAction.Up -> uiState.update { it.copy(row = it.row - 1, column = 0).clampFocus() }
            NavAction.Down -> uiState.update {
                if (it.row >= it.rows.size - 1) it.copy(dock = 0) else it.copy(row = it.row + 1, column = 0).clampFocus()
            }
            NavAction.Options -> s.focused?.let(::showItemMenu)
            NavAction.Left -> uiState.update { it.copy(column = it.column - 1).clampFocus() }
            NavAction.Right -> uiState.update { it.copy(column = it.column + 1).clampFocus() }
            NavAction.Confirm -> uiState.value.focused?.let(::openEntry)
            NavAction.Back -> showMenu(null)
            else -> Unit
        }
    }

    /** A tab key jumps a whole row when pressed ([down]); its release does nothing. */
    fun onTabKey(next: Boolean, down: Boolean) {
        val s = uiState.value
        if (!down) return
        s.library?.let { return openLibrary(LibraryLists.TABS[Math.floorMod(LibraryLists.TABS.indexOf(it.tab) + (if (next) 1 else -1), LibraryLists.TABS.size)]) }
        openCollection.value?.let { return selectCollectionKind(CollectionKind.entries[Math.floorMod(it.kind.ordinal + (if (next) 1 else -1), CollectionKind.entries.size)]) }
        if (homeState.value.view == ViewType.BOARD) return board().handleAction(if (next) InputAction.NextTab else InputAction.PrevTab)
        // on the board only: a tab key moves between its rows and does not step onto the rail
        if (s.detailId == null && s.itemMenu == null && s.dock == null) {
            uiState.update { it.copy(row = it.row + (if (next) 1 else -1), column = 0).clampFocus() }
        }
    }

    private suspend fun launch(request: LaunchRequest): LaunchResult? {
        val game = app.games.findGame(request.gameId) ?: return null
        val service = app.launchService()
        val check = service.checkLaunch(game)
        if (!request.confirmSwitch && askSwitch(game, request, check)) return null
        // a request that names no display starts the game on the display the launch check picks
        return service.launch(app.application, game, request.display ?: check.defaultTarget, false)
    }

    private fun HomeUiState.clampFocus(): HomeUiState {
        val rows = rows
        val r = row.coerceIn(0, (rows.size - 1).coerceAtLeast(0))
        val c = column.coerceIn(0, ((rows.getOrNull(r)?.size ?: 0) - 1).coerceAtLeast(0))
        return if (r == row && c == column) this else copy(row = r, column = c)
    }

    /**
     * The launcher screen's grid config, as it last composed (LauncherScaffold's MenuEffect kind 1),
     * as a flow: the home state is built again when the screen's layout changes.
     */
    private val appliedLayout = MutableStateFlow<GridConfig?>(null)

    val layout: GridConfig? get() = appliedLayout.value

    @Volatile var window: WindowConfig? = null

    fun applyLayout(config: GridConfig, window: WindowConfig) {
        this.window = window
        appliedLayout.value = config
    }

    /*
     * Members the library, detail and search screens call (LibraryUiKt, SelectionDialogContent,
     * GameActionHandler...), written from those calls.
     */

    /**
     * The first commit's fuller home state as those screens read it. It starts as HomeState's
     * defaults (not ready, loading, no folder path, no menu); setMenu sets its menu.
     */
    @JvmField val homeState = MutableStateFlow(
        HomeState(
            ArrayList<Any?>(), emptyList<Any?>(), 0, true, null, null, false, 0, emptyList<Any?>(), null, null,
            null, null, 1, false, null, false, false, null, null, null, null, null, null, null, null, null, null,
            0x3FFFFFFF,
        ),
    )

    /** The library's search text; null while no search is open (the search bar shows while it is set). */
    @JvmField val searchQuery = MutableStateFlow<String?>(null)

    /** The systems' definitions once loaded: the display names come from them. */
    private val definitions = MutableStateFlow<Definitions?>(null)

    init {
        scope.launch { definitions.value = runCatching { app.catalog.fetchCatalog() }.getOrNull() }
    }

    /**
     * A system's display name: its short name in the definitions ("SNES"), else its name; the id
     * itself while the definitions are not loaded or do not know it.
     */
    fun resolveDisplayName(systemId: String): String {
        val system = definitions.value?.platform(systemId) ?: return systemId
        return system.shortName ?: system.name ?: systemId
    }

    /** A system's name in the definitions (the detail screen's meta line), null while they are not loaded. */
    fun systemName(systemId: String): String? = definitions.value?.platform(systemId)?.name

    /** Shows a menu (a HomeSection of options) over the home screen; null closes it. */
    fun setMenu(menu: HomeSection?) {
        homeState.update { s ->
            HomeState(
                s.isReady, s.path, s.items, s.index, s.loading, s.drawer, menu, s.quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, s.editing,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view, s.libraryTab, s.running,
                s.widgetCard, s.selecting,
            )
        }
    }

    /** Opens the settings (the rail's and the XMB row's "Settings" entries). */
    fun openSettings() {
        SettingsViewModel.openSettingsWithPin(app.settingsViewModel, null, 3)
    }

    /** The rail: left and right move along it, up goes back to the board, Confirm acts on the entry. */
    private fun onRailAction(index: Int, action: NavAction) {
        when (action) {
            NavAction.Left -> uiState.update { it.copy(dock = (index - 1).coerceAtLeast(0)) }
            NavAction.Right -> uiState.update { it.copy(dock = (index + 1).coerceAtMost(HomeRail.ENTRIES.size - 1)) }
            NavAction.Up, NavAction.Back -> uiState.update { it.copy(dock = null) }
            NavAction.Confirm -> HomeRail.action(this, index)?.invoke()
            else -> Unit
        }
    }

    /** A game's options menu (HomeBoard.showItemMenu's items for a game that the build has: Play, Game details, Change art; GameActionHandler kinds 9, 20 and 22). */
    fun showItemMenu(game: GameEntry) {
        uiState.update {
            it.copy(itemMenu = ItemMenu(game.title, listOf("Play", "Game details", "Change art"),
                listOf({ GameActionHandler(this, ImageRequest(game.id, game.title), 9).run() }, { GameActionHandler(this, ImageRequest(game.id, game.title), 20).run() }, { GameActionHandler(this, ImageRequest(game.id, game.title), 22).run() })))
        }
    }

    private fun onMenuAction(menu: ItemMenu, action: NavAction) {
        when (action) {
            NavAction.Up -> uiState.update { it.copy(itemMenu = menu.moved(-1)) }
            NavAction.Down -> uiState.update { it.copy(itemMenu = menu.moved(1)) }
            NavAction.Confirm -> {
                uiState.update { it.copy(itemMenu = null) }
                menu.actions[menu.index]()
            }
            NavAction.Back, NavAction.Options -> uiState.update { it.copy(itemMenu = null) }
            else -> Unit
        }
    }

    fun showGameDetails(game: GameEntry) {
        uiState.update { it.copy(detailId = game.id, detailButton = 0) }
    }

    /** The detail screen's buttons: Play (0) and Favorite (1); Back returns to the board. */
    private fun onDetailAction(action: NavAction) {
        when (action) {
            NavAction.Left -> uiState.update { it.copy(detailButton = 0) }
            NavAction.Right -> uiState.update { it.copy(detailButton = 1) }
            NavAction.Confirm -> uiState.value.detail?.let { if (uiState.value.detailButton == 0) openEntry(it) else toggleFavorite(it) }
            NavAction.Back -> closeDetails()
            else -> Unit
        }
    }

    fun closeDetails() {
        uiState.update { it.copy(detailId = null) }
    }

    /** Sets the game's favorite to the other value in the games table (its update adapter writes the row). */
    fun toggleFavorite(entry: GameEntry) {
        scope.launch {
            val db = app.gameLibrary.database
            val game = DatabaseRunner.perform(db, true, false, DbBlockTask(entry.id, 8)) as GameEntity? ?: return@launch
            DatabaseRunner.perform(db, false, true) { d -> GameUpdateAdapter().handle(d, game.copy(favorite = !game.favorite)) }
        }
    }

    companion object {
        /** One row per system, by system id; in a row the games A to Z by sort title, ignoring case (as visible_games is read: ORDER BY sortTitle COLLATE NOCASE). */
        @JvmStatic
        fun group(entries: List<GameEntry>): List<SystemGames> =
            entries.groupBy { it.game.systemId }.toSortedMap()
                .map { (id, games) -> SystemGames(id, games.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.game.sortTitle })) }

        /**
         * Opens [app] on [displayId] (EffectBlock kind 2, the $default form: [mask] bit 2 marks the
         * launch bounds defaulted, as LauncherAppsRepository.launchActivity takes them): the home's
         * open of an app, HomeRepository.openApp, as openSelectedApp runs it.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun launchApp(model: HomeViewModel, app: AndroidApp, displayId: Int?, mask: Int) {
            model.scope.launch { model.repository.openApp(app, displayId) }
        }
    }

    /*
     * The quick menu (HomeState.quick: NotificationsPanelContent's tabs "Notifications", "Menu",
     * "Quick settings"), written from the panel's function references. A row index counts the
     * menu's tiles first, then the items of its sections (QuickMenuState.focus, DeferredAction
     * kind 3).
     */

    /** The notifications tab's badge: the notification listener's unread count (getLevel). */
    @JvmField val logger = NotificationCount(app)

    /** Opens the quick menu on its Menu tab for the focused game (the Menu key). */
    fun openQuick() {
        val game = uiState.value.focused
        val items = ArrayList<Any?>()
        if (game != null) {
            items.add(ActionItem("play", "Play", null, null, false, null, null, false, null, fp1 { openEntry(game) }))
        }
        setQuick(QuickMenuState(game?.title ?: "Home", ArrayList<Any?>(), arrayListOf(MenuSection(items)), 0))
    }

    fun showNotifications() = setTab(MenuTab.NOTIFICATIONS)

    fun showMenuTab() = setTab(MenuTab.MENU)

    fun showQuickSettings() = setTab(MenuTab.SETTINGS)

    fun closeQuick() = setQuick(null)

    /** Runs the row at [index]: an action runs (and closes the menu), a toggle flips, a choice steps on. */
    fun tapQuick(index: Int) {
        val quick = homeState.value.quick ?: return
        prepareIndex(index)
        applyIndex(quick, index)
    }

    /** Picks option [option] of the choice row at [index]. */
    fun tapQuickOption(index: Int, option: Int) {
        val row = quickRow(homeState.value.quick ?: return, index) as? ChooseOption ?: return
        if (option in row.options.indices) row.onSelect?.invoke(option)
    }

    /** Steps the choice row at [index] by [step] (wrapping), or flips a toggle row. */
    fun tapQuickStep(index: Int, step: Int) {
        when (val row = quickRow(homeState.value.quick ?: return, index)) {
            is ChooseOption -> if (row.options.isNotEmpty()) row.onSelect?.invoke(Math.floorMod(row.selectedIndex + step, row.options.size))
            is ToggleItem -> if (row.enabled) row.onToggle?.invoke(!row.checked)
            else -> Unit
        }
    }

    /**
     * A key while the quick menu shows (its panel holds the focus): Back and Menu close it,
     * Left/Right change the tab (on Quick settings where the focused row does not take them),
     * Up/Down move the open tab's focus, Confirm opens the focused
     * notification or taps the focused menu row.
     */
    fun onQuickKey(action: NavAction) {
        val quick = homeState.value.quick ?: return
        // the tab row's order: Notifications, Menu, Quick settings
        val tabs = listOf(MenuTab.NOTIFICATIONS, MenuTab.MENU, MenuTab.SETTINGS)
        fun move(step: Int) = setQuick(
            when (quick.tab) {
                MenuTab.NOTIFICATIONS -> QuickMenuState.copy(quick, quick.onTop, quick.tab, (quick.notificationFocus + step).coerceIn(0, (notificationRows().size - 1).coerceAtLeast(0)), quick.quickSettingFocus)
                MenuTab.SETTINGS -> QuickMenuState.copy(quick, quick.onTop, quick.tab, quick.notificationFocus, quickSettingStep(quick.quickSettingFocus, step))
                else -> QuickMenuState(quick.context, quick.tiles, quick.sections, (quick.focus + step).coerceIn(0, (quick.tiles.size + quick.visibleTiles.size - 1).coerceAtLeast(0)), quick.onTop, quick.tab, quick.notificationFocus, quick.quickSettingFocus)
            },
        )
        when (action) {
            NavAction.Back, NavAction.Menu -> closeQuick()
            NavAction.Left, NavAction.Right -> (if (action == NavAction.Right) 1 else -1).let { side ->
                if (quick.tab != MenuTab.SETTINGS || !quickSettingSide(quick.quickSettingFocus, side)) setTab(tabs[Math.floorMod(tabs.indexOf(quick.tab) + side, tabs.size)])
            }
            NavAction.Up -> move(-1)
            NavAction.Down -> move(1)
            NavAction.Confirm -> when (quick.tab) {
                MenuTab.NOTIFICATIONS -> (notificationRows().getOrNull(quick.notificationFocus) as? NotificationInfo)
                    ?.let { app.notificationController.openNotification(it.key, null) }
                MenuTab.MENU -> tapQuick(quick.focus)
                MenuTab.SETTINGS -> confirmQuickSetting()
            }
            else -> Unit
        }
    }

    /** The notifications tab's rows as it shows them: the now-playing media first, then the notifications. */
    private fun notificationRows(): List<Any> {
        val controller = app.notificationController
        return listOfNotNull(controller.controllerView.value) +
            (controller.state.value as StateSnapshot).sorted.filterIsInstance<NotificationInfo>()
    }

    private fun quickRow(quick: QuickMenuState, index: Int): Any? = (quick.tiles + quick.visibleTiles).getOrNull(index)

    private fun setTab(tab: MenuTab) {
        val quick = homeState.value.quick ?: return
        setQuick(QuickMenuState.copy(quick, quick.onTop, tab, quick.notificationFocus, quick.quickSettingFocus))
    }

    private fun setQuick(quick: QuickMenuState?) {
        homeState.update { s ->
            HomeState(
                s.isReady, s.path, s.items, s.index, s.loading, s.drawer, s.menu, quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, s.editing,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view, s.libraryTab, s.running,
                s.widgetCard, s.selecting,
            )
        }
    }

    /*
     * the library screen (LibraryScreen.kt) and the app collection (AppCollection: the
     * first commit's HomeState.openCollection, drawn by collectionScreen; the rail's Apps opens it).
     */

    /** The open app collection, null while none shows. */
    @JvmField val openCollection = MutableStateFlow<AppCollection?>(null)

    /** The apps the open collection was made from (every kind). */
    private var collectionApps: List<AndroidApp> = emptyList()

    /** Opens the app collection of [kind] over [apps] (their kinds counted), its first app selected. */
    fun openCollection(kind: CollectionKind, apps: List<AndroidApp>) {
        collectionApps = apps
        openCollection.value = AppCollection.of(kind, apps, 0)
    }

    /** platformTabs' tab click (SelectKindAction kind 1): the open collection turns to [kind], its first app selected. */
    fun selectCollectionKind(kind: CollectionKind) {
        openCollection.update { c -> c?.let { AppCollection.of(kind, collectionApps, 0) } }
    }

    /**
     * Opens the library on [tab] (the rail's Games: every game by system; Folders: the systems'
     * drawer), its first entry focused, and reads the collections and their games from the database.
     */
    fun openLibrary(tab: SpecialCollection) {
        uiState.update { it.copy(library = (it.library ?: LibraryView()).copy(tab = tab, index = 0), dock = null) }
        showLibraryTab(tab)
        scope.launch {
            val db = app.gameLibrary.database
            @Suppress("UNCHECKED_CAST")
            val collections = DatabaseRunner.perform(db, true, false, DaoDispatcher(15)) as List<CollectionWithCount>
            val games = collections.associate { c ->
                @Suppress("UNCHECKED_CAST")
                c.id to (DatabaseRunner.perform(db, true, false, DbBlockTask(c.id, 7)) as List<Long>)
            }
            uiState.update { s -> s.copy(library = s.library?.copy(collections = collections, collectionGames = games)) }
        }
    }

    /** Moves the library drawer's focus to entry [index] (the list follows). */
    fun focusLibraryEntry(index: Int) {
        uiState.update { s ->
            val view = s.library ?: return@update s
            val size = LibraryLists.drawer(view, s.systems, ::resolveDisplayName).size
            s.copy(library = view.copy(index = index.coerceIn(0, (size - 1).coerceAtLeast(0))))
        }
    }

    fun closeLibrary() {
        uiState.update { it.copy(library = null) }
    }

    /** The library's keys: up/down move along the drawer, Back returns to the board. */
    private fun onLibraryAction(view: LibraryView, action: NavAction) {
        when (action) {
            NavAction.Up -> focusLibraryEntry(view.index - 1)
            NavAction.Down -> focusLibraryEntry(view.index + 1)
            NavAction.Back -> closeLibrary()
            else -> Unit
        }
    }

    /*
     * Search: the home rail's "Search" entry opens it (the first commit's navigationRail
     * gives that entry ViewModelAction kind 22, missing); the on-screen keyboard types into
     * searchQuery and the results follow it: the search coroutine (CoroutineTask2 kind 13) runs the
     * first commit's searchGames over the library's store for each query, and again when the
     * library changes.
     */

    /** Whether the search screen shows. */
    @JvmField val searchOpen = MutableStateFlow(false)

    /** The games the query finds, the best first; none for a blank query. */
    @JvmField val searchResults = MutableStateFlow<List<GameEntry>>(emptyList())

    init {
        scope.launch {
            val search = CoroutineTask2(13, null, SearchModel(app.gameLibrary))
            combine(searchQuery, app.libraryEntries) { query, _ -> query.orEmpty() }.mapLatest { search.search(it) }
                .collect { found -> searchResults.value = found.map { GameEntry(it as GameEntity) } }
        }
    }

    /** Opens the search with an empty query (the focus leaves the rail). */
    fun openSearch() {
        searchQuery.value = ""
        uiState.update { it.copy(dock = null) }
        searchOpen.value = true
    }

    fun typeSearch(c: Char) = searchQuery.update { it.orEmpty() + c }

    fun deleteSearch() = searchQuery.update { it?.dropLast(1) }

    fun clearSearch() {
        searchQuery.value = ""
    }

    /** Closes the search (the keyboard's Done, Back) and forgets its query. */
    fun closeSearch() {
        searchOpen.value = false
        searchQuery.value = null
    }

    /*
     * The save-state prompt: SaveStateDialog's "Close <game>?" when a launch would close
     * the game that waits in the background (the launch check's runningSession, as LaunchGameActivity's
     * launch job asks its caller first); "Keep it" keeps that game, "Close and play" starts the launch
     * again with the switch allowed.
     */

    /** The prompt while it shows. */
    @JvmField val switchPrompt = MutableStateFlow<SwitchPrompt?>(null)

    /** Shows the prompt and returns true when starting [game] would close another game. */
    private suspend fun askSwitch(game: GameEntity, request: LaunchRequest, check: LaunchReady): Boolean {
        val running = check.runningSession ?: return false
        // RetroArch saves first only when its network commands answer (the launch path's own probe
        // of its command port on this machine); another emulator has none to ask
        val retroArch = running.packageName?.let { it == "com.retroarch" || it.startsWith("com.retroarch.") } == true
        val listening = if (retroArch) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { isPortReachable("127.0.0.1", QuitProbe.commandPort, 300) }
        } else {
            null
        }
        switchPrompt.value = SwitchPrompt(running, GameEntry(game), request, check.sameEmulator, listening)
        return true
    }

    /** "Keep it": the waiting game stays, the new one is not started. */
    fun keepRunning() {
        switchPrompt.value = null
    }

    /** "Close and play": the launch again, allowed to close the waiting game. */
    fun closeAndPlay() {
        val prompt = switchPrompt.value ?: return
        switchPrompt.value = null
        launchRequests.tryEmit(LaunchRequest(prompt.request.gameId, prompt.request.display, true))
    }

    // --- the first commit's detail screen (GameDetailContent) ---

    /** The systems' definitions as the detail screen looks a system's name up in them (its catalog state). */
    val detailCatalog: kotlinx.coroutines.flow.StateFlow<Definitions?> get() = definitions

    /** The detail screen's "Options": the game's art picker in its place (the route OpenArtPicker). */
    fun openArtPickerFromDetail(gameId: Long) {
        uiState.update { it.copy(detailId = null, artPicker = OpenArtPicker(gameId)) }
    }

    // --- the first commit's collection screen (LibraryUiKt.collectionScreen) ---

    /** The Menu item's label in the collection's action bar (buildCollectionActions): the settings it opens. */
    fun menuTitle(): String = "Settings"

    /** The first commit has no body for it (only its restart frame, HomeViewModelContinuationState), so it does nothing. */
    suspend fun openSuspended(app: AndroidApp?, index: Int) {
    }

    /** The first commit has no body for it (only its restart frame, StateContinuation), so it does nothing. */
    suspend fun loadFolderItems() {
    }

    /** The first commit has no body for it (only its restart frame, ListResultContinuation), so it does nothing. */
    suspend fun buildAddToFolderMenu(first: Any?, second: Any?, third: Any?) {
    }

    /**
     * The collection's keys (its grid is five columns wide): the D-pad moves the selection, Confirm
     * opens the selected app, Options shows its options, Menu the settings, Back closes the collection.
     * While the options show, Confirm picks their entry and Back (or Options) closes them.
     */
    private fun onCollectionAction(action: NavAction) {
        appOptions.value?.let { options ->
            if (action == NavAction.Confirm) markApp(options, options.kind != ProcessType.GAME)
            if (action == NavAction.Back || action == NavAction.Options) appOptions.value = null
            return
        }
        when (action) {
            NavAction.Up -> moveCollectionSelection(-5)
            NavAction.Down -> moveCollectionSelection(5)
            NavAction.Left -> moveCollectionSelection(-1)
            NavAction.Right -> moveCollectionSelection(1)
            NavAction.Confirm -> openSelectedApp()
            NavAction.Options -> showAppOptions()
            NavAction.Menu -> openMenu()
            NavAction.Back -> closeCollection()
            else -> Unit
        }
    }

    /** Moves the collection's selection by [delta] apps, kept inside the collection. */
    fun moveCollectionSelection(delta: Int) {
        selectCollectionApp((openCollection.value ?: return).selectedIndex + delta)
    }

    /** Selects the app at [index] of the open collection (kept inside it). */
    fun selectCollectionApp(index: Int) {
        openCollection.update { c ->
            c?.let { AppCollection(it.kind, it.items, index.coerceIn(0, (it.items.size - 1).coerceAtLeast(0)), it.counts) }
        }
    }

    /** Open (ViewModelAction kind 29): starts the selected app's main activity (HomeRepository.openApp). */
    fun openSelectedApp() {
        val selected = openCollection.value?.selectedApp() ?: return
        scope.launch { app.homeRepository.openApp(selected, null) }
    }

    /** Close (CollectionAction kind 0). */
    fun closeCollection() {
        appOptions.value = null
        openCollection.value = null
    }

    /** The app whose options show (CollectionAction kind 1), null while none do. */
    @JvmField val appOptions = MutableStateFlow<AndroidApp?>(null)

    /** Options (CollectionAction kind 1): the selected app's options (mark as game or as an app). */
    fun showAppOptions() {
        appOptions.value = openCollection.value?.selectedApp()
    }

    /**
     * The options' choice: marks the app as a game ([game] true) or as an app (false) in the app
     * preferences (HomeRepository.setAppGame), and the collection follows the installed apps again.
     */
    fun markApp(target: AndroidApp, game: Boolean) {
        appOptions.value = null
        scope.launch {
            app.homeRepository.setAppGame(target.packageName, game)
            @Suppress("UNCHECKED_CAST")
            val apps = app.homeRepository.appStore.apps.first { list ->
                (list as List<AndroidApp>).any { it.packageName == target.packageName && (it.kind == ProcessType.GAME) == game }
            } as List<AndroidApp>
            val kind = openCollection.value?.kind ?: return@launch
            collectionApps = apps
            openCollection.value = AppCollection.of(kind, apps, openCollection.value?.selectedIndex ?: 0)
        }
    }

    /** Menu (CollectionAction kind 2): closes the collection and opens the settings. */
    fun openMenu() {
        closeCollection()
        SettingsViewModel.openSettingsWithPin(app.settingsViewModel, null, 3)
    }

    /** The library's breadcrumbs (NavigateHandler): the folder path cut to its first [level] folders; a level past it leaves it. */
    fun navigateToLevel(level: Int) {
        homeState.update { s ->
            if (level >= s.path.size) return@update s
            HomeState(
                s.isReady, s.path.take(level), s.items, s.index, s.loading, s.drawer, s.menu, s.quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, s.editing,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view, s.libraryTab, s.running,
                s.widgetCard, s.selecting,
            )
        }
    }

    // --- the library's section content (LibraryUiKt.sectionContent) ---

    /**
     * The open folder's state, as sectionContent collects it for its header (SectionHeaderContent):
     * for the library screen, the screen's own state (its tab, the systems, the collections).
     */
    @JvmField val folderState: StateFlow<StateFlow<HomeUiState>> = MutableStateFlow(state)

    /**
     * Puts [tab] into the home state's library tab (HomeState.libraryTab: sectionContent's header shows at its root),
     * and into the request, from which the builder's rebuilds take it (HomeRequest.specialCollection).
     */
    fun showLibraryTab(tab: SpecialCollection) {
        homeRequest.update { it.copy(specialCollection = tab) }
        homeState.update { s ->
            HomeState(
                s.isReady, s.path, s.items, s.index, s.loading, s.drawer, s.menu, s.quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, s.editing,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view, tab, s.running,
                s.widgetCard, s.selecting,
            )
        }
    }

    // The first commit's paged home board (HomeBoard.kt) and the view model members it calls.
    private var homeBoard: HomeBoard? = null

    /** The home board, made once over the library's games and its own preferences ("home_board"). */
    @Synchronized
    fun board(): HomeBoard = homeBoard ?: HomeBoard(
        BoardHost(this),
        BoardSession(app.gameLibrary.entries),
        BoardPrefs(app.application.getSharedPreferences("home_board", android.content.Context.MODE_PRIVATE)),
        scope,
    ).also { homeBoard = it }

    /** The settings the board reads (its lock: kids mode). */
    val settings: HomeSettings get() = HomeSettings(app.settingsState)

    /** A board entry: a game starts; a folder entry opens nothing here (the board opens its folders). */
    fun openEntry(entry: Any) {
        if (entry is GameEntry) openEntry(entry)
    }

    // BoardActionRunner kinds 4, 5, 6, 9 and 10 and SettingsNavigationAction kinds 6, 8, 11, 13, 20,
    // 27, 28 and its default call these; the first commit has no body for them (only those calls),
    // so they do nothing.
    fun onActionSelected(index: Int) {
    }

    fun activateTile(index: Int) {
    }

    fun openEntry(index: Int) {
    }

    fun activateListItem(index: Int) {
    }

    fun removeItem(index: Int) {
    }

    fun openRomM(screen: String?) {
    }

    fun requestPin() {
    }

    fun clearSpinner() {
    }

    // RequestTask's modes 1 and 2 call these; the first commit has no body for them (only those
    // calls), so they do nothing.
    fun createFolder(name: String, flag: Boolean) {
    }

    fun dismissDrawer() {
    }

    fun closeDrawer() {
    }

    fun onItemSelected(entry: AppEntry) {
    }

    /** ClickHandler kind 24 opens a RomM game: the first commit has no body for it (only that call), so it does nothing. */
    fun openItem(request: RemoteGame2) {
    }

    fun showGameDetails(game: GameEntity) = showGameDetails(GameEntry(game))

    /** The board's Menu key: the quick menu (on its Menu tab). */
    fun openMainMenu() = openQuick()

    /** The board's quick-menu key: the quick menu on its quick settings tab. */
    fun openQuickMenu() {
        openQuick()
        showQuickSettings()
    }

    /**
     * "Pin a game…" and "Pin an app…": the library's games. With nothing to pick, the first commit's pin
     * pickers' messages (PinItemsAction: no games in the library; no apps but hidden ones) instead.
     */
    fun openGamePicker(folderId: Long?) =
        if (app.libraryEntries.value.isEmpty()) showMessage("No games in Library") else openLibrary(SpecialCollection.GAMES)

    @Suppress("UNCHECKED_CAST")
    fun openAppPicker(folderId: Long?) =
        if ((repository.appStore.apps.value as List<AndroidApp>).all { it.hidden }) showMessage("No apps found") else openLibrary(SpecialCollection.GAMES)

    /** "Open in Library" on a system folder: the library's systems. */
    fun openInLibrary(item: BoardItem) = openLibrary(SpecialCollection.SYSTEMS)

    /** "New folder…": a regular folder pinned to the board. */
    fun createFolder() {
        val id = System.currentTimeMillis()
        board().addItems(hashSetOf(AppInfo(id, "New folder", AppCategory.REGULAR, null, null)), board().selection ?: GridCell(0, 0, 0), "New folder")
    }

    /** "Delete folder": its games move back to the board. */
    fun deleteFolder(folder: AppInfo) {
        board().session.deleteFolder(folder)
        board().clearEditing()
    }

    /** "Rename" and "Change color…": their dialog and menu (FolderActionCallback variant 0, ClickHandler.2 kind 8) wait; they close the menu. */
    fun renameFolder(folder: AppInfo) = showMenu(null)

    fun changeFolderColor(folder: BoardFolderEntry) = showMenu(null)

    /** A tile's action in its menu ("Open"); a space has none. */
    fun tileActionLabel(kind: TileKind): String? = if (kind == TileKind.SPACE) null else "Open"

    // The home stage (LibraryUiKt.stageContent) and its board screen (BoardScreens).

    /** The default stage's carousel: the played games, the latest first ("Continue playing"). */
    @JvmField val carouselItems: StateFlow<List<GameEntry>> =
        uiState.map { it.continuePlaying }.distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** The board menu's focused entry, with the menu it belongs to (another menu starts at its first entry). */
    @JvmField val boardMenuFocus = MutableStateFlow<Pair<Any?, Int>>(null to 0)

    /** Shows the board screen: the home state's view becomes the board (the first commit's openBoard), and the request's, which the builder's rebuilds read. */
    fun openBoard() {
        homeRequest.update { it.copy(viewType = ViewType.BOARD) }
        homeState.update { s ->
            HomeState(
                s.isReady, s.path, s.items, s.index, s.loading, s.drawer, s.menu, s.quick, s.inDock, s.dockIndex,
                s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom, s.zoomSaved, s.grid, s.editing,
                s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, ViewType.BOARD, s.libraryTab, s.running,
                s.widgetCard, s.selecting,
            )
        }
    }

    /**
     * A key on the board screen: while the board's menu shows, up/down move its focus, Confirm runs the
     * focused entry (runBoardMenuItem) and Back closes it; otherwise the board's own navigation takes it (HomeBoard.handleAction).
     */
    fun onBoardAction(action: NavAction) {
        val menu = uiState.value.menu as? BoardMenu ?: return board().handleAction(InputAction.of(action))
        val focused = boardMenuFocus.value.let { if (it.first === menu) it.second else 0 }
        when (action) {
            NavAction.Up, NavAction.Down ->
                boardMenuFocus.value = menu to (focused + if (action == NavAction.Down) 1 else -1).coerceIn(0, menu.items.size - 1)
            NavAction.Confirm -> menu.items.getOrNull(focused)?.let(::runBoardMenuItem)
            NavAction.Back -> showMenu(null)
            else -> Unit
        }
    }

    // --- the first commit's home state builder (HomeStateBuilder) and the members it reads ---

    /** What the home asks to show: the folder path, the cross bar's selection, the menus. */
    @JvmField val homeRequest = MutableStateFlow(HomeRequest())

    /** The home's repository: its entries, its apps and the per-folder view choices. */
    @JvmField val repository: HomeRepository = app.homeRepository

    /** The home's per-folder view choices, as the repository keeps them. */
    @JvmField val launcherView = repository.launcherView

    /** The builder's caches: the cross bar's categories, the level, the level's sections. */
    @JvmField var navigationState: XmbCategoriesCache? = null

    @JvmField var levelCache: LevelCache? = null

    @JvmField var appSectionsCache: ActionListener? = null

    /**
     * The open folder's id: the path's first item's; in the cross bar at the root, the selected
     * folder category's ("f" and the folder id, as AppEntry keys it), or -2 for its "apps"
     * category (the builder's all-apps id). Null at the root.
     */
    fun resolveGameId(request: HomeRequest, layout: LayoutType?): Long? {
        val id = request.items.firstOrNull()?.itemId
        if (id != null || layout != LayoutType.XMB) return id
        val key = request.selectedKey ?: return null
        if (key == "apps") return -2L
        return if (key.startsWith("f")) key.substring(1).toLongOrNull() else null
    }

    /**
     * A level's entries in a sort: A to Z by title, by platform (the first commit's platform sort key,
     * MiscHelpers.getSortKey: folders first, then games by their platform's display name, then apps;
     * by title within); the other sorts keep the order the entries came in.
     */
    fun sortEntries(entries: List<*>, sort: SortMode): List<Any?> = when (sort) {
        SortMode.AZ -> entries.sortedBy { entryTitle(it) }
        SortMode.PLATFORM -> entries.sortedWith(
            compareBy<Any?>({ MiscHelpers.getSortKey(it as DataSource, sort, ViewModelAction(this, 10)) }, { entryTitle(it) }),
        )
        else -> entries.toList()
    }

    /** An entry's title for sorting: the first commit's MiscHelpers.getTitle (a folder's name, a game's title, an app's label), lower case. */
    private fun entryTitle(entry: Any?): String = (MiscHelpers.getTitle(entry as DataSource) ?: "").lowercase()

    /** Whether a layout shows the library's tab (Games, Systems, Collections): all but the cross bar. */
    fun isLayoutSupported(layout: LayoutType): Boolean = layout != LayoutType.XMB

    /** The home's menu over a built state: as the Menu key's (openQuick), for its current item. */
    fun buildMenu(state: HomeState, index: Int, key: String?, settings: AppSettings): QuickMenuState {
        val game = (state.currentItem as? GameTile)?.game
        val items = ArrayList<Any?>()
        if (game != null) {
            items.add(ActionItem("play", "Play", null, null, false, null, null, false, null, fp1 { openEntry(game) }))
        }
        return QuickMenuState(game?.title ?: "Home", ArrayList<Any?>(), arrayListOf(MenuSection(items)), index)
    }

    @Suppress("UNCHECKED_CAST")
    private val buildHomeState = HomeStateBuilder(
        6, this, HomeViewModel::class.java, "buildHomeState",
        "buildHomeState(Lunnamed/HomeRequest;Lkotlin/Pair;Ljava/util/Map;Lunnamed/CategoryCache;Lunnamed/ViewContext;)Lunnamed/HomeState;", 4,
    ) as suspend (HomeRequest, Pair<Long?, List<*>>, Map<Long, AppInfo>, CategoryCache, ViewContext) -> HomeState?

    /**
     * The level's entries with the folder id they were loaded for: at the root the library's
     * games; for all apps (-2) the app store's installed apps but the hidden ones; a folder's own entries are not here
     * (the first commit's folder store is missing).
     */
    private val homeEntries = combine(homeRequest, app.gameLibrary.entries, installedApps()) { request, games, apps ->
        val id = resolveGameId(request, layout?.layoutType)
        Pair<Long?, List<DataSource>>(id, if (id == null) rootTiles(games) else if (id == -2L) apps.filter { !it.hidden }.map { CellNode(null, it, null) } else emptyList())
    }

    /**
     * The app store's apps, its store taken on the main thread (it registers a LauncherApps callback,
     * which needs the main looper), as this view model may be made on another thread.
     */
    @Suppress("UNCHECKED_CAST")
    private fun installedApps(): Flow<List<AndroidApp>> = flow { emitAll(withContext(Dispatchers.Main) { repository.appStore }.apps as Flow<List<AndroidApp>>) }

    /** The library's games as the root level's entries. */
    private fun rootTiles(games: List<GameEntry>): List<GameTile> = games.map { GameTile(it.id, it, null, null, 12) }

    /** The apps by id (the home's folders; none are stored here). */
    private val homeApps = MutableStateFlow<Map<Long, AppInfo>>(emptyMap())

    private val categoryCache = MutableStateFlow(CategoryCache())

    /** The view context: the root level, the saved view, the settings and the launcher's surface. */
    private val viewContext = combine(app.gameLibrary.entries, launcherView, app.settingsState, appliedLayout) { games, view, settings, applied ->
        settings?.let {
            ViewContext(
                rootTiles(games), view, it,
                applied ?: GridConfig(LauncherScreenKt.toLayoutType(it.homeLayout as Any as DisplayType), true, false, false, 16), it.rommEnabled,
            )
        }
    }

    init {
        // The built state replaces HomeState's defaults; the quick menu and a menu set by setMenu
        // stay while the request has none of its own.
        scope.launch {
            combine(homeRequest, homeEntries, homeApps, categoryCache, viewContext) { request, entries, apps, categories, context ->
                if (context == null) null else buildHomeState(request, entries, apps, categories, context)?.let { request to it }
            }.collect { built ->
                val (request, s) = built ?: return@collect
                homeState.update { old ->
                    HomeState(
                        s.isReady, s.path, s.items, s.index, s.loading, s.drawer,
                        if (request.sections.isEmpty()) old.menu else s.menu,
                        if (request.menuVisible) s.quick else old.quick,
                        s.inDock, s.dockIndex, s.dockActions, s.movingEntryId, s.surface, s.dockMode, s.sort, s.zoom,
                        s.zoomSaved, s.grid, s.editing, s.picked, s.xmb, s.rail, s.random, s.menuExit, s.gamePage, s.view,
                        s.libraryTab, s.running, s.widgetCard, s.selecting,
                    )
                }
            }
        }
    }

    init {
        // A folder another app asked for (OpenFolderActivity) opens once, as the next level of the path.
        scope.launch {
            app.launchServices.openFolder.collect { id ->
                if (id != null) {
                    app.launchServices.openFolder.value = null
                    homeRequest.update { it.copy(items = listOf(HomeItem(id)) + it.items) }
                }
            }
        }
    }

    // the quick settings tab (SharedHelpers2.SectionList): the device's state, its rows and their actions
    /** The store the tab collects: its updates are the device monitor's state. */
    @JvmField val store = QuickSettingsStore(app.deviceMonitor)

    /** The tab's rows for [state] (the device's state, under the tab's names for it and its list). */
    fun itemsFor(state: SettingsSnapshot): ItemList = ItemList(quickSettingItems(app.deviceMonitor, state as Any as DeviceState))

    /** While the tab shows: the device's state is read again and refreshed on each change. */
    suspend fun watchQuickSettings() = unnamed.watchQuickSettings(app.deviceMonitor)

    /** Focuses the tab's row [index]. */
    fun focusQuickSetting(index: Int) {
        val quick = homeState.value.quick ?: return
        setQuick(QuickMenuState.copy(quick, quick.onTop, quick.tab, quick.notificationFocus, index))
    }

    /**
     * The tab's focus moved by [step] rows (Up/Down): the first commit's ScrollUtils.wrapIndex over
     * the rows (the quick rows one a line, then the grid two to a line).
     */
    fun quickSettingStep(focus: Int, step: Int): Int {
        val items = quickSettingRows()
        val quickCount = items.count { it.getKey() in QuickKeys.KEYS }
        return ScrollUtils.wrapIndex(clampRow(focus, items), quickCount, items.size, 0, step)
    }

    /**
     * Left/Right on the tab: a slider steps its value (the tab's hint, "◀ ▶ Change"), a grid cell
     * moves along its row (wrapIndex's horizontal move); false where neither moves.
     */
    private fun quickSettingSide(focus: Int, side: Int): Boolean {
        val items = quickSettingRows()
        val row = clampRow(focus, items)
        val item = items.getOrNull(row)
        if (item is SliderItem) return true.also { item.onChange((item.selectedIndex + side).coerceIn(0, (item.options.size - 1).coerceAtLeast(0))) }
        val next = ScrollUtils.wrapIndex(row, items.count { it.getKey() in QuickKeys.KEYS }, items.size, side, 0)
        return (next != row).also { if (it) focusQuickSetting(next) }
    }

    /** The focused row's action (the hint row's "Switch"/"Open"). */
    fun confirmQuickSetting() {
        val quick = homeState.value.quick ?: return
        val items = quickSettingRows()
        unnamed.confirmQuickSetting(app.deviceMonitor, items.getOrNull(clampRow(quick.quickSettingFocus, items)))
    }

    /** The tab's rows for the device's current state. */
    private fun quickSettingRows() = quickSettingItems(app.deviceMonitor, app.deviceMonitor.getState().value as DeviceState)

    /** A focus kept within the rows (0 when there are none). */
    private fun clampRow(focus: Int, items: List<*>) = focus.coerceIn(0, (items.size - 1).coerceAtLeast(0))

    /** A chosen entry of the board's menu: the menu closes, then the entry runs (it may show another menu). */
    fun runBoardMenuItem(item: BoardMenuItem) {
        showMenu(null)
        item.action()
    }

    // The home's navigation actions (the first commit's SettingsNavigationAction) and the members they call.

    /** The notifications panel (the quick menu) closes before an action navigates elsewhere. */
    fun dismissNotifications() = closeQuick()

    /** A navigation key handed on as if pressed (the hint bar's Play and Close). */
    fun performAction(action: NavAction) = onNavAction(action)

    /** Closes the open menu, the one shown directly and the request's. */
    fun closeMenu() {
        showMenu(null)
        setMenu(null)
    }

    /**
     * MenuDismissAction's ids 0, 7 and its default: the menu closes (closeMenu). What the flag does
     * is not in the first commit (only those calls), so it is not read.
     */
    fun closeMenu(flag: Boolean) = closeMenu()

    /** The library on every game by system, as the rail's Games opens it. */
    fun openLibrary() = openLibrary(SpecialCollection.GAMES)

    /** The notifications panel: the quick menu on its Notifications tab. */
    fun openNotifications() {
        openQuick()
        showNotifications()
    }

    /** Opens the system's settings pages: the device controls, which start them from the application. */
    @JvmField val settingsLauncher: SettingsLauncher = app.deviceMonitor as Any as SettingsLauncher

    // BoardActionRunner (the first commit's board taps) reads the home state through its holder.
    @JvmField val homeStateHolder = StateFlowHolder(homeState)

    // The XMB home screen (XmbScreens.xmbScreen): its keys, over the request the builder reads.

    /**
     * A key on the XMB screen: left/right move along the category row (the level's focus starts
     * again at its first entry), up/down over the focused category's entries (in Settings its
     * setting rows), Confirm opens the focused entry as activateItem does (a game starts, an app
     * opens), a setting row acts (confirmXmbSetting).
     */
    fun onXmbAction(action: NavAction) {
        val state = homeState.value
        val xmb = state.xmb ?: return
        val step = if (action == NavAction.Right || action == NavAction.Down) 1 else -1
        when (action) {
            NavAction.Left, NavAction.Right -> openCurrentRowAt((xmb.categoryIndex + step).coerceIn(0, xmb.categories.size - 1))
            NavAction.Up, NavAction.Down -> if (xmb.isActive()) {
                homeRequest.update { it.copy(settingsIndex = (xmb.settingsIndex + step).coerceIn(0, xmb.settings.size - 1)) }
            } else {
                val index = (state.index + step).coerceIn(0, (state.items.size - 1).coerceAtLeast(0))
                homeRequest.update { it.copy(items = listOf(HomeItem(it.items.firstOrNull()?.itemId, null, index)) + it.items.drop(1)) }
            }
            NavAction.Confirm -> if (xmb.isActive()) confirmXmbSetting(xmb) else activateItem(state.index)
            else -> Unit
        }
    }

    /**
     * A on a setting row, as the first commit's cross-bar setting action (CaseCoroutine kind 3) does:
     * Style steps to the next home style, Colors to the next theme ("material_you" first), Wallpaper
     * to the next mode (Your picture only once a picture is set), Home on swaps the screens, All
     * settings opens the settings.
     */
    private fun confirmXmbSetting(xmb: ColorGradient) {
        val row = xmb.settings.getOrNull(xmb.settingsIndex) as? XmbSetting ?: return
        if (row.key == SettingCategory.ALL) return openSettings()
        val settings = app.settingsState.value ?: return
        val store = app.settingsRepository
        scope.launch {
            when (row.key) {
                SettingCategory.LAYOUT -> {
                    val types = LayoutType.values()
                    val next = types[(LauncherScreenKt.toLayoutType(settings.homeLayout as Any as DisplayType).ordinal + 1) % types.size]
                    store.setMode(LauncherScreenKt.toDisplayType(next) as Any as LayoutMode)
                }
                SettingCategory.THEME -> {
                    val ids = listOf("material_you") + ThemeRegistry.FAMILIES.map { (it as ThemeFamily).id }
                    val current = if (settings.themeId == "material_you") "material_you" else ThemeRegistry.findFamily(settings.themeId).id
                    store.selectPalette(ids[(ids.indexOf(current).coerceAtLeast(0) + 1) % ids.size])
                }
                SettingCategory.WALLPAPER -> {
                    val modes = ArtworkType.values().filter { it != ArtworkType.IMAGE || settings.wallpaperPath != null }
                    store.runWithState(DispatchFunction2(modes[(modes.indexOf(settings.wallpaperMode) + 1) % modes.size], 19))
                }
                SettingCategory.BROWSE -> store.setProfile(if (LauncherScreenKt.isPanelShown(settings as Any as LauncherSettings)) Alignment.BOTTOM else Alignment.TOP)
                else -> Unit
            }
        }
    }

    /**
     * Selects category [index] of the cross bar (ScrapeContinuation: the first "Continue playing"
     * row or folder when the home has nothing): its level opens at the root, its first entry focused.
     */
    fun openCurrentRowAt(index: Int) {
        val xmb = homeState.value.xmb ?: return
        val key = (xmb.categories.getOrNull(index) as? SettingsEntry ?: return).key
        homeRequest.update { it.copy(items = listOf(HomeItem(null)), selectedKey = key) }
    }

    /** openCurrentRowAt as the XMB's scroll snap and its item callback call it (ScrollSnapper, VisibilityAction2). */
    fun openItemAt2(index: Int) = openCurrentRowAt(index)

    // The level's entries by index (the home grid's cards, BoardActionRunner kinds 2 and 3).

    /** The level's entry at [index]: the grid's slot when the level is placed on a grid, else the list's. */
    private fun levelEntry(state: HomeState, index: Int): DataSource? {
        val grid = state.grid ?: return state.items.getOrNull(index) as DataSource?
        return grid.slots.getOrNull(index)?.item
    }

    /** Focuses the level's entry at [index] (its key kept, so the focus follows it when the level changes). */
    fun onItemSelected(index: Int) {
        val key = levelEntry(homeState.value, index)?.getKey()
        homeRequest.update { it.copy(items = listOf(HomeItem(it.items.firstOrNull()?.itemId, key, index)) + it.items.drop(1)) }
    }

    /** onItemSelected as the level's scroll snap and grid navigation call it (ScrollSnapper, LazyLayoutAction, MultiStepFunction). */
    fun focusItem(index: Int) = onItemSelected(index)

    /**
     * Focuses and opens the level's entry at [index]: a game starts, an app opens (HomeRepository.openApp),
     * a folder opens as the next level of the path.
     */
    fun activateItem(index: Int) {
        val entry = levelEntry(homeState.value, index) ?: return
        onItemSelected(index)
        when (entry) {
            is GameTile -> openEntry(entry.game)
            is CellNode -> scope.launch { app.homeRepository.openApp(entry.app, null) }
            is AppEntry -> homeRequest.update { it.copy(items = listOf(HomeItem(entry.info.id)) + it.items) }
        }
    }

    /** Back one level of the folder path; at the root, the home itself (the cross bar's "home", its first entry). */
    fun goBackOrHome() {
        homeRequest.update { if (it.items.size > 1) it.copy(items = it.items.drop(1)) else it.copy(items = listOf(HomeItem(null)), selectedKey = "home") }
    }

    /** The open level's zoom (its per-folder override, 0 the root; the builder keeps it within 0 to 3). */
    fun setTileZoom(zoom: Int) {
        val id = resolveGameId(homeRequest.value, layout?.layoutType) ?: 0L
        launcherView.update { LauncherView(it.layoutModes, it.sortModes, it.zoomOverrides + (id to zoom), it.itemKeys, it.layoutPolicies) }
    }

    // The quick menu's notifications and quick settings tabs by row.

    /** Dismisses the notification on row [index] of the notifications tab (the now-playing row is none). */
    fun dismissAt(index: Int) {
        (notificationRows().getOrNull(index) as? NotificationInfo)?.let { app.notificationController.dismiss(it.key) }
    }

    /** Clears every notification that can be cleared: the listener's cancelAllNotifications (MenuActionRunner's code 15), a failure ignored. */
    fun clearAll() {
        app.notificationController.notificationListener?.let { runCatching { it.cancelAllNotifications() } }
    }

    /** Hides the notifications panel while it shows, else shows it (MenuActionRunner: after "Clear all"). */
    fun toggleHidden() {
        if (homeState.value.quick != null) closeQuick() else openNotifications()
    }

    /** Focuses row [index] of the quick settings tab and runs its action. */
    fun selectQuickSetting(index: Int) {
        focusQuickSetting(index)
        confirmQuickSetting()
    }

    /** Closes the game left in the background: the launch path forgets it and stops its app (relaunchRecent). */
    fun closeRunning() {
        scope.launch { app.launchService().relaunchRecent(app.application) }
    }

    /** The first commit has no body for it (only its restart frame, ResultContinuation4), so it does nothing. */
    suspend fun loadAfterDelay(delayMillis: Long) {
    }

    /**
     * The first commit has no body for it (only its restart frame, SuspendRestartContinuation, and the
     * calls of waiting files: a category, a name and an optional argument), so it does nothing.
     */
    suspend fun moveFolderTo(category: AppCategory, name: String, arg: String?) {
    }

    /** Declared nowhere in the decompiled source; its body is in no line (only SessionTask, which no line constructs, calls it): does nothing. */
    fun startDownload(callback: () -> Any?) {
    }

    /**
     * Declared nowhere in the decompiled source; its body is in no line (only TaggedLambda kind 9,
     * which no line makes, calls it with an item's id, its trimmed new name and a text): does nothing.
     */
    fun renameItem(id: Long, name: String, text: String?) {
    }

    /**
     * Declared nowhere in the decompiled source; its body is in no line (only SuspendTask kind 17,
     * which no line outside that class makes, calls it when a list state is empty): does nothing.
     */
    fun reload() {
    }

    /**
     * Declared nowhere in the decompiled source; their bodies are in no line (only
     * FunctionReferenceAdapter's kinds 4 and 21, 7, 18 and 19, 8 and 20, 16 and 17, which no line
     * makes, call them with an index): they do nothing.
     */
    fun selectIndex(index: Int) {
    }

    fun focusIndex(index: Int) {
    }

    fun openIndex(index: Int) {
    }

    fun removeIndex(index: Int) {
    }

    fun toggleIndex(index: Int) {
    }

    /**
     * The library's games under the name the hide and restore of a game read them by
     * (TimedRefresher: GameActionHandler's "Hid ..." and "... is back in the Library"), a
     * GameLibraryRepository: the build's GameLibrary.
     */
    val downloadSource: GameLibrary get() = app.gameLibrary

    /**
     * The home's routes as GameActionHandler opens them (kinds 20 and 22: a game's details, its art
     * picker; 4, 9 and 10: the game started): the screens this model already shows through its
     * state, and its launch requests.
     */
    @JvmField val router = HomeRouter(this)

    /**
     * The notification controller as MenuActionRunner code 15 reads it ("haptics", its listener as
     * listenerService: stubs/unnamed/alias/NotificationHaptics.java, renamed by the build).
     */
    @JvmField val haptics: unnamed.alias.NotificationHaptics = app.notificationController as Any as unnamed.alias.NotificationHaptics

    /**
     * The home state's holder as FunctionReferenceAdapter kind 23 (the quick menu panel's tapQuick)
     * reads it: its flow's value is the home state, the open quick menu its quick (read there under
     * other names, so the value is typed only as a value).
     */
    @JvmField val stateHolder: StateFlowHolder<*> = homeStateHolder

    /** Focuses row [index] of the open quick menu (the first step of a tap: kind 23's and tapQuick's). */
    fun prepareIndex(index: Int) {
        val quick = homeState.value.quick ?: return
        setQuick(QuickMenuState(quick.context, quick.tiles, quick.sections, index, quick.onTop, quick.tab, quick.notificationFocus, quick.quickSettingFocus))
    }

    /**
     * Runs row [index] of [quick], the quick menu (a QuickMenuState, which kind 23 names otherwise) as
     * the tap found it (the second step of a tap: kind 23's and tapQuick's).
     */
    fun applyIndex(quick: Any, index: Int) {
        when (val row = quickRow(quick as QuickMenuState, index)) {
            is ActionItem -> { closeQuick(); row.onClick?.invoke() }
            is ToggleItem -> if (row.enabled) row.onToggle?.invoke(!row.checked)
            is ChooseOption -> tapQuickStep(index, 1)
            else -> Unit
        }
    }

    /** An index as an int state: PlaybackStateTask kind 6 sets it to each value its flow emits. */
    @JvmField val selection: MutableIntState = mutableIntStateOf(0)

    /**
     * The launchable apps' store (HomeRepository.appStore) under the name DeferredAction tag 0 reads it
     * by (an app opened from the quick menu, through its launchActivity). Set on the main thread, where
     * the home repository makes the store (its LauncherApps callback needs the main looper), while this
     * view model may be made on another thread.
     */
    lateinit var analytics: LauncherAppsRepository

    init {
        android.os.Handler(android.os.Looper.getMainLooper()).post { analytics = repository.appStore }
    }

    /** A message with a title and a detail (DeferredAction tag 0's "Couldn't open ..."): the container's error dialog. */
    fun showMessage(title: String, detail: String) {
        app.dialogs().showError(title, detail)
    }
}

/**
 * What SaveStateDialog's kinds 0 and 1 are given: the game waiting in the background, the game to
 * play, the launch asked for, whether both use the same core (emulator), and whether RetroArch's
 * network commands answer (null: not RetroArch).
 */
class SwitchPrompt(
    @JvmField val running: NowPlaying,
    @JvmField val game: GameEntry,
    @JvmField val request: LaunchRequest,
    @JvmField val sameCore: Boolean,
    @JvmField val networkCommands: Boolean?,
)
