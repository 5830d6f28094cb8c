package com.zenvevio.launcher

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ArrangeMode
import unnamed.BoardActionRunner
import unnamed.BoardState
import unnamed.Encoder
import unnamed.HomeBoard
import unnamed.ViewType
import unnamed.arrangeMode
import unnamed.placements
import java.io.File

/**
 * BoardActionRunner's rules while the board is being arranged: a long press does nothing, a tap with
 * nothing held picks the tapped item up at its cell, a tap while holding one moves it to the tapped
 * item's cell and puts it down, still selected (each tap opening the board view first).
 */
@RunWith(RobolectricTestRunner::class)
class BoardTapRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun forget() = RescanSteps.forget(app)

    private fun settle(board: HomeBoard, what: String, condition: (BoardState) -> Boolean): BoardState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(board.boardStateFlow().value) && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        check(condition(board.boardStateFlow().value)) { "waited 10 s for $what: ${board.boardStateFlow().value}" }
        return board.boardStateFlow().value
    }

    @Test
    fun whileArrangingATapPicksUpThenMovesTheItem() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("Axelay", "Breath of Fire", "Chrono Trigger")) File(roms, "snes/$name.sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        val home = Encoder.get(app).homeViewModel
        val board = home.board()
        val placed = settle(board, "the games") { it.placements.size == 3 }.placements

        board.startArranging()
        settle(board, "the arranging") { it.arrangeMode() != null }
        BoardActionRunner(home, 1, 1).invoke()
        HomeSteps.idle(100)
        assertEquals(ViewType.BOARD, home.homeState.value.view)
        assertNull(home.state.value.menu)
        assertEquals(ArrangeMode(), board.boardStateFlow().value.arrangeMode())

        BoardActionRunner(home, 1, 0).invoke()
        settle(board, "the pick-up") { it.arrangeMode()?.movingKey != null }
        assertEquals(ArrangeMode(placed[1].key, placed[1].cell), board.boardStateFlow().value.arrangeMode())

        // the held item goes to the tapped item's cell (a swap) and is put down, still selected
        BoardActionRunner(home, 2, 0).invoke()
        val moved = settle(board, "the move") { it.arrangeMode()?.movingKey == null }
        assertEquals(ArrangeMode(), moved.arrangeMode())
        assertEquals(1, moved.index)
    }
}
