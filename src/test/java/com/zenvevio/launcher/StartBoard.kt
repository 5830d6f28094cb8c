package com.zenvevio.launcher

import android.app.Application
import unnamed.BoardMenu
import unnamed.EntryItem
import unnamed.Encoder
import unnamed.HomeBoard
import unnamed.InputAction
import unnamed.NavAction
import unnamed.describeEntry
import unnamed.columns
import unnamed.items
import unnamed.placements
import unnamed.selectedCell
import unnamed.selectedIndex

/**
 * The start's Board step (see Start): the first commit's paged home board (HomeBoard.kt) from the
 * container's home view model over the scanned games: where each game is placed, right through the
 * board's own navigation, Options on the selected game (its menu printed) and its "Game details"
 * (the detail screen's game printed), then down onto a free cell and A there (the add menu printed).
 */
object StartBoard {
    private fun title(board: HomeBoard): String {
        val state = board.boardState.value
        state.selectedCell?.let { return "the free cell page ${it.page}, row ${it.row}, column ${it.column}" }
        val item = state.items.getOrNull(state.selectedIndex) as? EntryItem ?: return "nothing"
        return describeEntry(item.entry, board.host.viewModel).title
    }

    private fun press(board: HomeBoard, action: NavAction) {
        val before = board.boardState.value
        board.handleAction(InputAction.of(action))
        val deadline = System.currentTimeMillis() + 2_000
        while (board.boardState.value == before && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        println("board: $action -> " + title(board))
    }

    @JvmStatic
    fun run(app: Application) {
        val home = Encoder.get(app).homeViewModel
        val board = home.board()
        val count = RescanSteps.games(app).count { !it.hidden }
        val deadline = System.currentTimeMillis() + 10_000
        while (board.boardState.value.items.size < count && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        val state = board.boardState.value
        println("board: ${state.items.size} items on a ${state.columns} by ${state.rows} page")
        for (p in state.placements) {
            val item = state.items.first { it.key == p.key } as EntryItem
            println("board: " + describeEntry(item.entry, home).title + " at page ${p.cell.page}, row ${p.cell.row}, column ${p.cell.column}")
        }
        println("board: selected " + title(board))
        press(board, NavAction.Right)
        board.handleAction(InputAction.Options)
        val menu = home.state.value.menu as? BoardMenu ?: return println("board: no menu")
        println("board: Options -> menu \"" + menu.title + "\": " + menu.items.joinToString(" / ") { it.label })
        menu.items.firstOrNull { it.label == "Game details" }?.let { details ->
            details.action()
            val id = home.state.value.detailId
            val game = state.items.firstOrNull { it.id == id } as? EntryItem
            println("board: Game details -> the detail screen of " + (game?.let { describeEntry(it.entry, home).title } ?: "nothing"))
            home.closeDetails()
        }
        home.showMenu(null)
        press(board, NavAction.Down)
        board.handleAction(InputAction.Confirm)
        val add = home.state.value.menu as? BoardMenu ?: return println("board: no menu")
        println("board: A -> menu \"" + add.title + "\": " + add.items.joinToString(" / ") { it.label })
        home.showMenu(null)
    }
}
