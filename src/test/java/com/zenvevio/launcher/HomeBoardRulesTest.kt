/*
 * Checks the home board's placement rules on hand-built items and placements in all tests but the
 * last. They cover BoardLayout's fit, index and last-page queries, the page and arrange rules of a
 * state from newBoardState, and the move plans HomeBoard.planMove returns for a held item. The
 * last test scans nineteen games to check overflow onto a second page and how Down and ZoomOut
 * cross pages. Pages are 6 columns by 3 rows throughout, and GridCell takes (page, row, column).
 */
package com.zenvevio.launcher

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppCategory
import unnamed.AppInfo
import unnamed.ArrangeMode
import unnamed.BoardFolderEntry
import unnamed.BoardItem
import unnamed.BoardLayout
import unnamed.DropIntoFolder
import unnamed.Encoder
import unnamed.EntryItem
import unnamed.board.GridCell
import unnamed.IdleMode
import unnamed.InputAction
import unnamed.MoveToCell
import unnamed.NoRoom
import unnamed.Placement
import unnamed.PushAside
import unnamed.canArrange
import unnamed.currentPage
import unnamed.newBoardState
import unnamed.pageCount
import unnamed.placements
import unnamed.selectedIndex
import java.io.File

/** The home board's placement rules (GridMath's fit, BoardState's page, HomeBoard's move plan and its paging). */
@RunWith(RobolectricTestRunner::class)
class HomeBoardRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun forget() = RescanSteps.forget(app)

    private fun game(key: String, id: Long) = EntryItem(key, key, id)
    /**
     * Width and height default to one cell, so at("a", 0, 0, 0, 2, 1) is two columns wide on row
     * 0.
     */
    private fun at(key: String, page: Int, row: Int, column: Int, width: Int = 1, height: Int = 1) =
        Placement(key, GridCell(page, row, column), width, height)

    @Test
    fun aCellFitsInsideThePageWhereNothingButTheAllowedItemsLie() {
        // Here a covers columns 0 and 1 of row 0, and b is at row 1, column 2. So (0,0,2) is free,
        // (0,0,1) lies under a's second column, and (0,1,3) only touches b's right edge.
        val placed = listOf(at("a", 0, 0, 0, 2, 1), at("b", 0, 1, 2))
        assertTrue(BoardLayout.fits(placed, GridCell(0, 0, 2), 1, 1, 6, 3, emptySet()))
        // an item two wide covers its second column; items only touching at an edge do not overlap
        assertFalse(BoardLayout.fits(placed, GridCell(0, 0, 1), 1, 1, 6, 3, emptySet()))
        assertTrue(BoardLayout.fits(placed, GridCell(0, 1, 3), 1, 1, 6, 3, emptySet()))
        // past the last column or row, or on the same cell of another page
        assertFalse(BoardLayout.fits(placed, GridCell(0, 0, 5), 2, 1, 6, 3, emptySet()))
        assertFalse(BoardLayout.fits(placed, GridCell(0, 2, 0), 1, 2, 6, 3, emptySet()))
        assertTrue(BoardLayout.fits(placed, GridCell(1, 0, 0), 1, 1, 6, 3, emptySet()))
        // the item being resized does not block itself
        assertTrue(BoardLayout.fits(placed, GridCell(0, 0, 1), 1, 1, 6, 3, setOf("a")))
        // indexAt gives the list index of the placement covering the cell (b, index 1) or null for
        // a free cell; lastPage is the highest page used, which becomes 2 once c is on page 2.
        assertEquals(1, BoardLayout.indexAt(placed, GridCell(0, 1, 2)))
        assertEquals(null, BoardLayout.indexAt(placed, GridCell(0, 2, 2)))
        assertEquals(0, BoardLayout.lastPage(placed))
        assertEquals(2, BoardLayout.lastPage(placed + at("c", 2, 0, 0)))
    }

    @Test
    fun thePageFollowsTheHeldItemThenTheSelectionThenTheSelectedCell() {
        val items = listOf<BoardItem>(game("a", 1), game("b", 2))
        val placed = listOf(at("a", 0, 0, 0), at("b", 1, 0, 0))
        // In idle the selected index 1 is b, which sits on page 1. In onCell the index 5 is past
        // both items, so the selected cell's page 3 is used.
        val idle = newBoardState(items, placed, 6, 3, 1, null, null, IdleMode, null, 0, false, 0)
        assertEquals(1, idle.currentPage())
        assertEquals(2, idle.pageCount())
        val onCell = newBoardState(items, placed, 6, 3, 5, GridCell(3, 0, 0), null, IdleMode, null, 0, false, 0)
        assertEquals(3, onCell.currentPage())
        // while an item is held, its target gives the page, and one more page is open for it
        val holding = newBoardState(items, placed, 6, 3, 1, null, null, ArrangeMode("a", GridCell(2, 0, 0)), null, 0, false, 0)
        // The held item's target gives page 2; pageCount is the two pages in use plus one more, 3.
        assertEquals(2, holding.currentPage())
        assertEquals(3, holding.pageCount())
        // the board is arranged only unlocked, on Home or in a regular folder
        assertTrue(idle.canArrange())
        // A true locked flag, or a current folder of PLATFORM category, each turn canArrange off.
        assertFalse(newBoardState(items, placed, 6, 3, 0, null, null, IdleMode, null, 0, true, 0).canArrange())
        val system = AppInfo(-1, "SNES", AppCategory.PLATFORM, "snes", null)
        assertFalse(newBoardState(items, placed, 6, 3, 0, null, system, IdleMode, null, 0, false, 0).canArrange())
    }

    @Test
    fun aMovedItemTakesAFreeCellSwapsWithOneItemOrGoesIntoARegularFolder() {
        val board = Encoder.get(app).homeViewModel.board()
        val folder = AppInfo(7, "RPGs", AppCategory.REGULAR, null, null)
        val items = listOf<BoardItem>(game("a", 1), game("b", 2), game("c", 3), EntryItem(BoardFolderEntry(folder), "f", 7))
        val placed = listOf(at("a", 0, 0, 0), at("b", 0, 0, 1), at("c", 0, 1, 1), at("f", 0, 0, 3))
        // Row 2, column 5 is empty, so the move is MoveToCell. b at (0,0,1) is pushed to a's old
        // cell (0,0,0). f is a REGULAR folder entry, so a drops into it.
        assertEquals(MoveToCell(GridCell(0, 2, 5)), board.planMove(items, placed, 6, 3, null, "a", GridCell(0, 2, 5)))
        assertEquals(PushAside(GridCell(0, 0, 1), mapOf("b" to GridCell(0, 0, 0))), board.planMove(items, placed, 6, 3, null, "a", GridCell(0, 0, 1)))
        assertEquals(DropIntoFolder("f"), board.planMove(items, placed, 6, 3, null, "a", GridCell(0, 0, 3)))
        // inside a folder nothing is filed into another; past the page's edge there is no room
        assertEquals(PushAside(GridCell(0, 0, 3), mapOf("f" to GridCell(0, 0, 0))), board.planMove(items, placed, 6, 3, folder, "a", GridCell(0, 0, 3)))
        assertEquals(NoRoom, board.planMove(items, placed, 6, 3, null, "a", GridCell(0, 3, 0)))
        // a two-high item over two others: those it encloses shift with it, else there is no room
        val tall = listOf(at("a", 0, 0, 0, 1, 2), at("b", 0, 0, 1), at("c", 0, 1, 1), at("f", 0, 2, 0))
        assertEquals(PushAside(GridCell(0, 0, 1), mapOf("b" to GridCell(0, 0, 0), "c" to GridCell(0, 1, 0))),
            board.planMove(items, tall, 6, 3, null, "a", GridCell(0, 0, 1)))
        val wide = listOf(at("a", 0, 0, 0, 1, 2), at("b", 0, 0, 1), at("f", 0, 1, 1, 2, 1))
        assertEquals(NoRoom, board.planMove(items, wide, 6, 3, null, "a", GridCell(0, 0, 1)))
    }

    @Test
    fun gamesPastAFullPageGoOnTheNextAndThePadCrossesToIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        // Nineteen one-byte games. Indices 0 to 17 fill all 6 × 3 = 18 cells of page 0, ending at
        // (0,2,5), and index 18 wraps to the first cell of page 1.
        for (i in 1..19) File(roms, "gb/Game %02d.gb".format(i)).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        val board = Encoder.get(app).homeViewModel.board()
        val deadline = System.currentTimeMillis() + 10_000
        while (board.boardState.value.placements.size < 19 && System.currentTimeMillis() < deadline) HomeSteps.idle(10)
        val placed = board.boardState.value.placements
        assertEquals(GridCell(0, 2, 5), placed[17].cell)
        assertEquals(GridCell(1, 0, 0), placed[18].cell)

        // This local settle does not fail on timeout; the assertEquals after it reports the
        // result.
        fun settle(condition: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < until) HomeSteps.idle(10)
        }
        // Index 12 is row 2, column 0 of page 0 (12 = 2·6 + 0), the last row, so Down crosses to
        // index 18, the only item on page 1; ZoomOut then brings currentPage back to 0.
        board.selectIndex(12)
        settle { board.boardState.value.selectedIndex == 12 }
        board.handleAction(InputAction.Down)
        settle { board.boardState.value.selectedIndex == 18 }
        assertEquals(18, board.boardState.value.selectedIndex)
        board.handleAction(InputAction.ZoomOut)
        settle { board.boardState.value.currentPage() == 0 }
        assertEquals(0, board.boardState.value.currentPage())
    }
}
