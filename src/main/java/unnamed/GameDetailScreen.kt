@file:JvmName("GameDetailScreen")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

/**
 * A game's detail screen: the first commit's game card (DeveloperNames.DeveloperHeader: its item card
 * holding GameDetailsContent's details: the meta line of the system's name, the year and the genre,
 * the title, players and developer, the description, and the Play/Options buttons) over the game's
 * detail model (ImageRequest.of the games row), with the cover (the side image) beside it, where the
 * card's own cover slot would be, and the favorite button below it. The composable
 * that opens a game's card as a screen is missing from the first commit; this one is written: the
 * card's system names come from the definitions (HomeViewModel.detailCatalog), Play launches the
 * game, Options opens the game's art picker in the detail's place, the favorite button sets the
 * games row's favorite; Play takes the focus when the screen opens, the D-pad moves the focus between
 * the buttons and the confirm button clicks the focused one; the back button (B) returns.
 * [systemName] and [button] are the caller's and not read (the card looks the system up and the focus
 * marks the button).
 */
@Composable
fun GameDetail(game: GameEntry, systemName: String?, theme: ClamshellTheme, button: Int,
               onPlay: () -> Unit, onToggleFavorite: () -> Unit, onBack: () -> Unit) {
    // the back button (B) returns while the detail shows
    BackHandler(onBack = onBack)
    val home = ViewModelKey.LocalLibraryManager.current.homeViewModel
    val definitions by home.detailCatalog.collectAsState()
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
    val window = WindowConfigLocal.LocalWindowConfig.current
    val item = ImageRequest.of(game.game)
    // the card's sizes: the cover, the label, title and subtitle sizes of the first commit's
    // AppListScreen (120 dp, 11, 20 and 12.5 sp at the window's scale); the card's own layout (a row),
    // with its buttons
    val labels = LabelState(120f * window.scale, window.scaledSp(11f), window.scaledSp(20f), window.scaledSp(12.5f),
        Float.NaN, false, false, false, false, false, false, true, null)
    // the card's system names: the definitions' name of a system id (none before they load)
    val systemNames = remember(definitions) {
        object : Transformer {
            override fun transform(obj: Any?): Any? = definitions?.lookup(obj as String?)?.name
        }
    }
    val onOptions: () -> Unit = { options.value = true }
    val extra = rememberComposableLambda(-1, true) { _: androidx.compose.runtime.Composer?, _: Int -> }
    Column(
        Modifier.fillMaxSize().background(Color(theme.background.toULong())).onKeyEvent {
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
        }.padding(24.dp),
    ) {
        Row(Modifier.weight(1f).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(30.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // the cover (the side image), in the place and size of the card's cover slot, which waits
            // (the card is condensed: its cover, SwitchedComposeLambda kind 2, is not built)
            // (a game with no side image shows the board's card there: the title's initials on the platform's tint)
            item.sideImageUrl?.let { image(it, item.title, Modifier.size(labels.coverSize.dp), Alignment.Center, ContentScale.Crop) }
                ?: LibraryUiKt.itemCard(GameTile(null, game, null, null, 12), labels.coverSize, currentComposer as Composer, 0)
            // Play (the card's first button) takes the focus through the card's requester
            Box(Modifier.weight(1f).focusRequester(focus)) {
                DeveloperNames.DeveloperHeader(item as Any as HeaderData, labels, systemNames, true, item.title,
                    Modifier as Any as ChainableOp, extra as Any as ComposeGroupWrapper, onPlay as Any as ClickAction,
                    onOptions as Any as ClickAction, currentComposer as Any as UiComposer, 0)
            }
        }
        ComposeUiUtils.ListTile(if (item.favorite) "Unfavorite" else "Favorite", onToggleFavorite as Any as Function0, null, null,
            null, null, false, false, null, false, false, null, currentComposer as Any as Composer, 0, 0, 16380)
    }
    LaunchedEffect(id) { runCatching { focus.requestFocus() } }
}
