/*
 * Builds a pin menu from live lists. execute picks apps or games by kind, and the chosen picker
 * reads its list from the session's host. When the list is empty it shows a message and stops;
 * otherwise it maps each item to a MenuEntry whose onPick action does the pinning, then passes the
 * entries to setMenu as a HomeSection. folderId goes unchanged to every pick action, and the app
 * picker also uses its nullness to choose board or folder wording.
 */
package unnamed

/**
 * Pin pickers: opens a menu of installed apps or library games to pin to the board or to a folder.
 *
 * [kind] tells which list to open: 0 = installed apps, any other value = games.
 */
internal class PinItemsAction(
    private val session: HomeBoard,
    private val window: BoardWindow,
    private val folderId: Long?,
    private val kind: Byte,
) {
    /** Open the picker of the requested [kind]. This function is `suspend` — it must be called from a coroutine, directly or via another suspend function. */
    suspend fun execute() {
        // Only 0 opens apps; every other value, such as 1 or -1, opens games.
        if (kind.toInt() == 0) pinApps() else pinGames()
    }

    private suspend fun pinApps() {
        val ui = session.host
        val showHidden = ui.viewModel.uiState.value.showHidden
        val raw = session.host.viewModel.repository.appStore.apps.value
        // Hidden apps stay in the list only while the UI state's showHidden flag is set.
        val applications = if (showHidden) raw else raw.filterNot { it.hidden }
        val sorted = applications.sortedWith(ItemComparator(14))
        if (sorted.isEmpty()) {
            ui.viewModel.showMessage("No apps found")
            return
        }
        val board =
            session.uiState.state.value.pieces
                .filterIsInstance<ItemWrapper>()
                .map { it.data }
        // Package names of app cells among the session's current pieces; pieces without an app are
        // dropped by mapNotNull, and the set gives constant-time lookups in the loop below.
        val onWall =
            board
                .filterIsInstance<CellNode>()
                .mapNotNull { it.app?.packageName }
                .toHashSet()
        val noun = if (folderId != null) "In folder" else "On Board"
        val caption = if (folderId != null) "Already in folder" else "Already on the Board"
        val entries =
            ArrayList<MenuEntry>(CapacityUtils.capacityFor(sorted, 10))
        // An app already found in onWall gets the noun as its detail but stays enabled, so it can
        // still be picked; the others get no detail.
        for (a in sorted) {
            entries +=
                MenuEntry(
                    label = a.label,
                    detail = if (a.packageName in onWall) noun else null,
                    disabled = false,
                    onPick =
                        PinClickAction(
                            session,
                            a,
                            folderId,
                            window,
                            caption,
                            1,
                        ),
                    kind = 4,
                )
        }
        ui.viewModel.setMenu(
            HomeSection(
                title = "Pin an app",
                message = null,
                items = entries,
                kind = 10,
                placedPackage = 0,
            ),
        )
    }

    private suspend fun pinGames() {
        val ui = session.host
        val games = session.host.loadGames()
        if (games.isEmpty()) {
            ui.viewModel.showMessage("No games in Library")
            return
        }
        val entries =
            ArrayList<MenuEntry>(CapacityUtils.capacityFor(games, 10))
        // Each game row shows its count as the detail text.
        for (g in games) {
            entries +=
                MenuEntry(
                    label = g.label,
                    detail = g.count.toString(),
                    disabled = false,
                    onPick = MultiActionTask(session, g, window, folderId, 0),
                    kind = 4,
                )
        }
        ui.viewModel.setMenu(
            HomeSection(
                title = "Pin a game",
                message = null,
                items = entries,
                kind = 10,
                placedPackage = 0,
            ),
        )
    }
}
