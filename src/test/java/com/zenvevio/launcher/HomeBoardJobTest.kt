/*
 * Tests the paged home board end to end, on a library scanned from a temporary folder. Each test
 * writes one-byte game files, scans them, and takes a HomeBoard, either from the home view model
 * or built directly. Because loading and placement finish asynchronously, it polls the board's
 * boardState through settle. Actions go in through handleAction and are read back as items,
 * placements, selectedIndex and selectedCell, while menus and the detail id appear on the home
 * view model's state.
 */
package com.zenvevio.launcher

import android.app.Application
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BoardHost
import unnamed.BoardMenu
import unnamed.BoardPrefs
import unnamed.BoardSession
import unnamed.BoardState
import unnamed.Encoder
import unnamed.board.GridCell
import unnamed.HomeBoard
import unnamed.InputAction
import unnamed.NavAction
import unnamed.describeEntry
import unnamed.items
import unnamed.placements
import unnamed.selectedCell
import unnamed.selectedIndex
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The first commit's paged home board (HomeBoard.kt) over a scanned folder, from the container's
 * home view model: each game takes the first free cell of the 6 by 3 page; the pad moves the
 * selection through the board's own navigation, onto an empty cell, where A offers what can be
 * added; Options on a game gives its menu, whose "Game details" opens the game's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBoardJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * Writes a one-byte file at root/path, making any missing parent folders first.
     */
    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    @After
    fun forget() = RescanSteps.forget(app)

    /**
     * Polls for up to 10 seconds, idling the main looper 10 ms at a time so that work posted there
     * can run. It fails with the last state if the condition still does not hold, and otherwise
     * returns the state that satisfied it.
     */
    private fun settle(board: HomeBoard, what: String, condition: (BoardState) -> Boolean): BoardState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(board.boardState.value) && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        check(condition(board.boardState.value)) { "waited 10 s for $what: ${board.boardState.value}" }
        return board.boardState.value
    }

    /**
     * Title of the selected item, or null when selectedIndex falls outside items; any item that is
     * not an EntryItem fails the cast.
     */
    private fun title(board: HomeBoard, state: BoardState) =
        state.items.getOrNull(state.selectedIndex)?.let { describeEntry((it as unnamed.EntryItem).entry, board.host.viewModel).title }

    @Test
    fun aGameScannedAfterTheBoardWasMadeIsPlacedOnIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Axelay.sfc")
        LaunchSteps.scanLibrary(app, roms)
        val board = Encoder.get(app).homeViewModel.board()
        settle(board, "the first game") { it.items.size == 1 }
        touch(roms, "snes/Breath of Fire.sfc")
        LaunchSteps.scanLibrary(app, roms)
        settle(board, "the game scanned after the board was made") { it.items.size == 2 && it.placements.size == 2 }
    }

    @Test
    fun theBoardPlacesTheScannedGamesAndThePadMovesThroughIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("Axelay", "Breath of Fire", "Chrono Trigger", "Donkey Kong Country", "EarthBound", "F-Zero", "Gradius III", "Harvest Moon")) {
            touch(roms, "snes/$name.sfc")
        }
        LaunchSteps.scanLibrary(app, roms)
        val home = Encoder.get(app).homeViewModel
        val board = home.board()

        // With six columns, index 6 (Gradius III) lands at row 6/6 = 1, column 6 % 6 = 0, and
        // index 7 (Harvest Moon) at row 1, column 1.
        var state = settle(board, "the games") { it.items.size == 8 }
        // Joins each placement to its item by key, so that cells can be asserted by game title.
        val cells = state.placements.associate { p -> describeEntry((state.items.first { it.key == p.key } as unnamed.EntryItem).entry, home).title to p.cell }
        println(cells.entries.joinToString("\n") { (title, cell) -> "$title: page ${cell.page}, row ${cell.row}, column ${cell.column}" })
        // six to a row, then the next row
        assertEquals(GridCell(0, 0, 0), cells["Axelay"])
        assertEquals(GridCell(0, 0, 5), cells["F-Zero"])
        assertEquals(GridCell(0, 1, 0), cells["Gradius III"])
        assertEquals(GridCell(0, 1, 1), cells["Harvest Moon"])
        assertEquals("Axelay", title(board, state))

        // Right from Axelay reaches column 1 (Breath of Fire), and Down from there reaches row 1,
        // column 1 (Harvest Moon); selectedCell stays null while the selection is on an item.
        board.handleAction(InputAction.of(NavAction.Right))
        state = settle(board, "right") { it.selectedCell == null && title(board, it) == "Breath of Fire" }
        board.handleAction(InputAction.of(NavAction.Down))
        state = settle(board, "down") { it.selectedCell == null && title(board, it) == "Harvest Moon" }
        // below Harvest Moon the cell is free: the selection is the cell
        board.handleAction(InputAction.of(NavAction.Down))
        state = settle(board, "down onto a free cell") { it.selectedCell != null }
        assertEquals(GridCell(0, 2, 1), state.selectedCell)
        // the page has three rows: down stops there
        board.handleAction(InputAction.of(NavAction.Down))
        // A fixed idle instead of settle, because nothing is expected to change: row 2 is the last
        // row of a three-row page.
        HomeSteps.idle(50)
        assertEquals(GridCell(0, 2, 1), board.boardState.value.selectedCell)

        // Confirm on a free cell opens the add menu on the home view model's state instead of
        // changing the board.
        board.handleAction(InputAction.of(NavAction.Confirm))
        val add = home.state.value.menu as BoardMenu
        assertEquals("Add to Board", add.title)
        assertEquals(listOf("Pin a game…", "Pin an app…", "Continue", "Random", "Player", "Downloads", "Quick settings",
            "Notifications", "Pin a folder…", "New folder…"), add.items.map { it.label })

        // up from the free cell: the game above it (the selection keeps its key while on a cell)
        board.handleAction(InputAction.of(NavAction.Up))
        settle(board, "up") { it.selectedCell == null && title(board, it) == "Harvest Moon" }
        // Options on a game opens its menu, and running its Game details action sets detailId to
        // that game's item id.
        board.handleAction(InputAction.of(NavAction.Options))
        val menu = home.state.value.menu as BoardMenu
        assertEquals("Harvest Moon", menu.title)
        assertEquals(listOf("Play", "Game details", "Size", "Arrange Home", "Remove from Home"), menu.items.map { it.label })
        menu.items.first { it.label == "Game details" }.action()
        val harvestMoon = state.items.first { describeEntry((it as unnamed.EntryItem).entry, home).title == "Harvest Moon" }.id
        assertEquals(harvestMoon, home.state.value.detailId)
    }

    @Test
    fun aLoadThatFailsOnceLeavesTheBoardLoadingOnTheNextChange() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Axelay.sfc")
        LaunchSteps.scanLibrary(app, roms)
        val home = Encoder.get(app).homeViewModel
        // the library's second read, the board's first load, fails as a storage error would
        val reads = AtomicInteger()
        // Only the second collection throws. Every other collection passes the library's real
        // entries through, so a later scan can still reach the board.
        val library = flow { if (reads.incrementAndGet() == 2) throw IOException("storage"); emitAll(home.app.gameLibrary.entries) }
        // Built directly, with its own preferences file and the view model's scope, so that it can
        // be given the failing library flow.
        val board = HomeBoard(BoardHost(home), BoardSession(library), BoardPrefs(app.getSharedPreferences("home_board_test", 0)), home.scope)
        // Waits until the failing read has happened; the second scan after it must still bring the
        // board to two items.
        settle(board, "the failed load") { reads.get() >= 2 }
        touch(roms, "snes/Breath of Fire.sfc")
        LaunchSteps.scanLibrary(app, roms)
        settle(board, "the games loaded after the failed load") { it.items.size == 2 }
    }
}
