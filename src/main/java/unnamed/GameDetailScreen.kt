@file:JvmName("GameDetailScreen")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A game's detail screen: the first commit's GameDetailContent (its body inside a box with
 * constraints) over the game's detail model (ImageRequest.of the games row). The composable that
 * makes it is missing from the first commit; written from GameDetailContent's constructor: the
 * window's bounds, the game, the theme, back, the scroll state, the catalog state (the systems'
 * definitions), play, the focus requester of its Play button, favorite, and the options state,
 * which its "Options" button and hint set (ImportAction kinds 18, 19): the art picker then opens
 * in the detail's place. Play takes the focus when the screen opens; the D-pad moves the focus
 * between the buttons and the confirm button clicks the focused one; the back button (B) returns.
 * [systemName] and [button] are the stand-in's and not read (the content looks the system up and
 * the focus marks the button).
 */
@Composable
fun GameDetail(game: GameEntry, systemName: String?, theme: ClamshellTheme, button: Int,
               onPlay: () -> Unit, onToggleFavorite: () -> Unit, onBack: () -> Unit) {
    // the back button (B) returns while the detail shows
    BackHandler(onBack = onBack)
    val home = ViewModelKey.LocalLibraryManager.current.homeViewModel
    val definitions by home.detailCatalog.collectAsState()
    val catalog = remember { mutableStateOf<Definitions?>(null) }
    catalog.value = definitions
    val options = remember { mutableStateOf(false) }
    val id = game.id
    LaunchedEffect(options.value) {
        if (options.value) {
            options.value = false
            home.openArtPickerFromDetail(id)
        }
    }
    val focus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scroll = rememberScrollState()
    val configuration = LocalConfiguration.current
    val bounds = WindowBounds(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
    val content = GameDetailContent(
        bounds, ImageRequest.of(game.game), theme, onBack, scroll as Any as PlaybackStateHolder, catalog as Any as MutableState2,
        onPlay, focus as Any as HomeMode, onToggleFavorite, options as Any as MutableState2,
    )
    BoxWithConstraints(
        Modifier.fillMaxSize().background(Color(theme.background)).onKeyEvent {
            // the D-pad moves the focus between the buttons (the screen box would take it otherwise)
            val direction = when (it.key) {
                Key.DirectionLeft -> FocusDirection.Left
                Key.DirectionRight -> FocusDirection.Right
                Key.DirectionUp -> FocusDirection.Up
                Key.DirectionDown -> FocusDirection.Down
                else -> return@onKeyEvent false
            }
            if (it.type == KeyEventType.KeyDown) focusManager.moveFocus(direction)
            true
        },
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
        // Play takes the focus once the content is in place (a box with constraints composes it
        // while it measures)
        LaunchedEffect(id) { runCatching { focus.requestFocus() } }
    }
}
