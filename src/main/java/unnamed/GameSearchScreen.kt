@file:JvmName("GameSearchScreen")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

/**
 * The search screen (missing from the first commit, which has its parts: the results screen of
 * LibraryScreenContent's variant 2, the search bar, the on-screen keyboard): the query (the search
 * bar, LibraryUiKt.searchBar), then the
 * results as game cards in a grid whose cells are at least 112 dp x the window's scale (the results
 * grid's size), or, with none, "Type to search every system" for a blank query and
 * `No games match "…"` for another (variant 2's texts); under them the first commit's keyboard
 * (KeyboardLayout), whose keys type into the view model's query. The keyboard takes the focus onto
 * its second row's first key; the D-pad moves the focus over its keys and A (DPAD_CENTER) clicks
 * the focused one; the other keys stay here, except Menu (the quick menu). The keyboard is the
 * first commit's text entry's: no shift or symbols keys, so Clear shows; Done moves the focus onto
 * the results when there are any. Back closes the search; a result's card starts the game.
 */
@Composable
fun GameSearchScreen(home: HomeViewModel, theme: ClamshellTheme, window: WindowConfig) {
    val query = home.searchQuery.collectAsState().value.orEmpty()
    val results = home.searchResults.collectAsState().value
    val focus = LocalFocusManager.current
    val resultsFocus = remember { FocusRequester() }
    BackHandler { home.closeSearch() }
    Column(
        Modifier.fillMaxSize().background(Color(theme.background.toULong())).onKeyEvent { event ->
            val code = event.nativeKeyEvent.keyCode
            val direction = when (code) {
                android.view.KeyEvent.KEYCODE_DPAD_UP -> FocusDirection.Up
                android.view.KeyEvent.KEYCODE_DPAD_DOWN -> FocusDirection.Down
                android.view.KeyEvent.KEYCODE_DPAD_LEFT -> FocusDirection.Left
                android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> FocusDirection.Right
                else -> null
            }
            if (direction != null && event.type == KeyEventType.KeyDown) focus.moveFocus(direction)
            LauncherScreenKt.keyCodeToAction(code) != NavAction.Menu && code != android.view.KeyEvent.KEYCODE_BACK
        },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The first commit's search bar (LibraryUiKt.searchBar: the query, kept while the bar slides out)
        LibraryUiKt.searchBar(Modifier as Any as ChainableOp, currentComposer as Any as Composer, 0)
        Box(Modifier.fillMaxWidth().weight(1f)) {
            if (results.isEmpty()) {
                val message = if (query.isBlank()) "Type to search every system" else "No games match \"$query\""
                Text(message, Modifier.align(Alignment.Center), color = Color(theme.onBackground.toULong()))
            } else {
                LazyVerticalGrid(GridCells.Adaptive((112f * window.scale).dp), Modifier.fillMaxSize().focusRequester(resultsFocus)) {
                    items(results, key = { it.id }) { game ->
                        BoardGameCard(game, 112f * window.scale, false, Modifier.clickable { home.openEntry(game) })
                    }
                }
            }
        }
        // the keyboard's keys are square across its width: it takes at most half the window's height (four
        // rows of ten keys and its 40 dp bottom row), centred, so the query's results keep the rest
        val keyboard = if (window.height > 80f) Modifier.align(Alignment.CenterHorizontally).widthIn(max = ((window.height / 2 - 40f) * 2.5f).dp) else Modifier
        KeyboardLayout.renderKeyboard(
            Transformer { home.typeSearch(it as Char) }, { home.deleteSearch() }, { home.typeSearch(' ') },
            { home.clearSearch() }, { if (results.isNotEmpty()) runCatching { resultsFocus.requestFocus() }; Unit }, keyboard as UiModifier,
            true, false, currentComposer as UiComposer, 0, 0,
        )
    }
}
