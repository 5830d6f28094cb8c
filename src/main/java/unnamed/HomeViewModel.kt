package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
    val menu: Any? = null,
    val launchResult: LaunchResult? = null,
) {
    /** The board's rows, top to bottom: "Continue playing" while it has games, then the systems. */
    val rows: List<List<GameEntry>>
        get() = (if (continuePlaying.isEmpty()) emptyList() else listOf(continuePlaying)) + systems.map { it.games }

    val focused: GameEntry? get() = rows.getOrNull(row)?.getOrNull(column)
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
        scope.launch {
            delay(4000)
            if (messageGeneration == generation) {
                uiState.update { state -> if (state.statusMessage == text) state.copy(statusMessage = null) else state }
            }
        }
    }

    fun showMenu(menu: Any?) {
        uiState.update { it.copy(menu = menu) }
    }

    /** The D-pad moves the focus over the board; Confirm starts the focused game; Back closes the menu. */
    fun onNavAction(action: NavAction) {
        when (action) {
            NavAction.Up -> uiState.update { it.copy(row = it.row - 1, column = 0).clampFocus() }
            NavAction.Down -> uiState.update { it.copy(row = it.row + 1, column = 0).clampFocus() }
            NavAction.Left -> uiState.update { it.copy(column = it.column - 1).clampFocus() }
            NavAction.Right -> uiState.update { it.copy(column = it.column + 1).clampFocus() }
            NavAction.Confirm -> uiState.value.focused?.let(::openEntry)
            NavAction.Back -> showMenu(null)
            else -> Unit
        }
    }

    /** A tab key jumps a whole row when pressed ([down]); its release does nothing. */
    fun onTabKey(next: Boolean, down: Boolean) {
        if (down) onNavAction(if (next) NavAction.Down else NavAction.Up)
    }

    private suspend fun launch(request: LaunchRequest): LaunchResult? {
        val game = app.games.findGame(request.gameId) ?: return null
        return app.launchService().launch(app.application, game, request.display, false)
    }

    private fun HomeUiState.clampFocus(): HomeUiState {
        val rows = rows
        val r = row.coerceIn(0, (rows.size - 1).coerceAtLeast(0))
        val c = column.coerceIn(0, ((rows.getOrNull(r)?.size ?: 0) - 1).coerceAtLeast(0))
        return if (r == row && c == column) this else copy(row = r, column = c)
    }

    /** The launcher screen's grid config and window, as it last composed (LauncherScaffold's MenuEffect kind 1). */
    @Volatile var layout: GridConfig? = null

    @Volatile var window: WindowConfig? = null

    fun applyLayout(config: GridConfig, window: WindowConfig) {
        layout = config
        this.window = window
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

    /** The library's search text. */
    @JvmField val searchQuery = MutableStateFlow("")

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

    companion object {
        /** One row per system, by system id; in a row the games A to Z by title. */
        @JvmStatic
        fun group(entries: List<GameEntry>): List<SystemGames> =
            entries.groupBy { it.game.systemId }.toSortedMap()
                .map { (id, games) -> SystemGames(id, games.sortedBy { it.title.lowercase() }) }
    }
}
