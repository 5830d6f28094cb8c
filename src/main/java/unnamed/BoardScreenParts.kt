@file:JvmName("BoardScreenParts")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The first commit's paged home board as a screen (BoardScreens.boardScreen, missing from the first
 * commit; written from its callers over the built board, HomeViewModel.board()): the current page's
 * cells, columns by rows across the screen, each placed item in its cell and size (a game the
 * library's card with its title, BoardGameCard; a folder its name; a tile its label), the moving
 * item at its target while arranging, the selected item or free cell selected, and the board's
 * menu (HomeUiState.menu, a BoardMenu) over it with its focused entry selected. An item's click and
 * long click are the first commit's BoardActionRunner kinds 0 and 1 (the board view opens first
 * when it is not the view; then a click selects the item or opens the selected one, a long click
 * shows its menu); a click on a menu entry closes the menu and runs it. The selected game's card is
 * in the focus ring, the menu's focused entry on the accent; a card leaves its cell the room of its
 * title's line (24 dp, at most 2/5 of a small cell: values the first commit does not give). As a backdrop
 * ([backdrop], behind the library drawer) it shows no selection or menu; its items take the same
 * clicks. The back button is the board's Back while its menu shows, a folder is open or items are
 * being arranged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoardScreen(modifier: Modifier, backdrop: Boolean) {
    val home = ViewModelKey.LocalLibraryManager.current.homeViewModel
    val board = remember(home) { home.board() }
    val state by board.boardStateFlow().collectAsState()
    val ui by home.state.collectAsState()
    val menuFocus by home.boardMenuFocus.collectAsState()
    val theme = ConfigLocal.theme.current
    val page = state.currentPage()
    val arrange = state.arrangeMode()
    // the back button (B) is the board's Back while it means something there: the menu closes, a
    // folder or the arranging is left (HomeViewModel.onBoardAction)
    BackHandler(enabled = !backdrop && (ui.menu is BoardMenu || state.folder != null || arrange != null)) {
        home.onNavAction(NavAction.Back)
    }
    Box(modifier.background(Color(theme.background.toULong()))) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val cellWidth = maxWidth / state.columns
            val cellHeight = maxHeight / state.rows
            state.placements.forEachIndexed { i, placement ->
                val item = state.items.firstOrNull { it.key == placement.key } ?: return@forEachIndexed
                val cell = if (item.key == arrange?.movingKey) arrange.target ?: placement.cell else placement.cell
                if (cell.page != page) return@forEachIndexed
                val selected = !backdrop && state.selectedCell == null && i == state.selectedIndex
                val place = Modifier.offset(cellWidth * cell.column, cellHeight * cell.row)
                    .size(cellWidth * placement.width, cellHeight * placement.height)
                    .combinedClickable(onLongClick = { BoardActionRunner(home, i, 1).invoke() }) { BoardActionRunner(home, i, 0).invoke() }
                val entry = (item as? EntryItem)?.entry
                if (entry is GameEntry) {
                    // the card leaves its cell the room of its title's line under it (in a small cell, 2/5 of it)
                    val height = cellHeight * placement.height
                    BoardGameCard(entry, minOf(cellWidth * placement.width, maxOf(height - TITLE_LINE, height * 0.6f)).value, selected, place)
                } else {
                    Box(place.semantics { this.selected = selected }.background(Color(theme.surfaceRaised.toULong()))) {
                        Text(boardItemLabel(item, home), color = Color(theme.onBackground.toULong()))
                    }
                }
            }
            state.selectedCell?.takeIf { !backdrop && it.page == page }?.let { free ->
                Box(Modifier.offset(cellWidth * free.column, cellHeight * free.row).size(cellWidth, cellHeight)
                    .border(2.dp, Color(theme.accent.toULong())).semantics { selected = true })
            }
        }
        (ui.menu as? BoardMenu)?.takeIf { !backdrop }?.let { menu ->
            val focused = if (menuFocus.first === menu) menuFocus.second else 0
            Column(Modifier.align(Alignment.Center).width(IntrinsicSize.Max).background(Color(theme.surfaceRaised.toULong())).semantics { paneTitle = menu.title }.padding(8.dp)) {
                Text(menu.title, Modifier.padding(8.dp, 4.dp), color = Color(theme.onSurfaceMuted.toULong()))
                menu.items.forEachIndexed { i, entry ->
                    // the focused item on the accent (FocusStyles.focusHighlight), in onAccent
                    Text(entry.label, focusHighlight(Modifier.fillMaxWidth().semantics { selected = i == focused }, i == focused)
                        .clickable { home.runBoardMenuItem(entry) }.padding(8.dp, 4.dp),
                        color = Color((if (i == focused) onAccent(theme.accent) else theme.onBackground).toULong()))
                }
            }
        }
    }
}

/** The height of a card's title line under it on the board. */
private val TITLE_LINE = 24.dp

/** What the board shows for an item that is not a game: a folder's name, a tile's label. */
fun boardItemLabel(item: BoardItem, home: HomeViewModel): String = when (item) {
    is EntryItem -> describeEntry(item.entry, home).title
    is TileItem -> item.kind.label
}
