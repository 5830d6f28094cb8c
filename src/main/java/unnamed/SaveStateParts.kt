@file:JvmName("SaveStateParts")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

/*
 * The save-state dialog's host and the parts its first-commit body (SaveStateDialog kinds 0 and 1)
 * calls that the first commit lacks: its surface (SurfaceBox), its games (GameCard) and its
 * buttons (ComposeUiUtils.ListTile).
 */

/**
 * The save-state dialog over the home screen while the home view model has a switch prompt (a
 * launch that would close the game waiting in the background): the first commit's SaveStateDialog
 * kind 0 (its creator is missing; written from the constructor) over the prompt, centred. "Keep it"
 * (the dialog's focus requester) takes the focus; Left and Right move it between the buttons, A
 * presses the focused one, Back keeps the waiting game.
 */
@Composable
fun SaveStateDialogHost(home: HomeViewModel, prompt: SwitchPrompt, theme: ClamshellTheme) {
    val keep = remember { FocusRequester() }
    val focus = LocalFocusManager.current
    // Whether RetroArch answers its network commands (the dialog adds its hint when it does not)
    val networkCommands = remember(prompt) { mutableStateOf(prompt.networkCommands) }
    val dialog = remember(prompt, theme) {
        SaveStateDialog(
            keep as Any as HomeMode, theme, prompt.running, prompt.sameCore, prompt.game, networkCommands as Any as MutableState2,
            { home.keepRunning() } as Any as unnamed.Function0, { home.closeAndPlay() } as Any as unnamed.Function0,
        )
    }
    BackHandler { home.keepRunning() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            Modifier.onKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown) when (event.nativeKeyEvent.keyCode) {
                    android.view.KeyEvent.KEYCODE_DPAD_LEFT -> focus.moveFocus(FocusDirection.Left)
                    android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> focus.moveFocus(FocusDirection.Right)
                }
                true
            },
        ) {
            dialog.applyPair(currentComposer, 0)
        }
    }
}

/** SurfaceBox.draw: the content in a box of the shape, filled with the colour. */
@Composable
fun surfaceBox(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) {
    Box(modifier.clip(shape).background(Color(color), shape)) { content() }
}

/** GameCard.show: the label in its colour over the game's card (the board's card at 112 dp). */
@Composable
fun gameCard(game: GameEntry, label: String, color: Long) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = Color(color))
        BoardGameCard(game, 112f, false, Modifier)
    }
}

/**
 * ComposeUiUtils.ListTile: the launcher's button with its modifier; filled, outlined for Secondary,
 * in material3's error colours for Danger; it takes the focus requester when given one.
 */
@Composable
fun listTile(label: String, onClick: () -> Unit, modifier: Modifier, style: ButtonStyle?, focus: FocusRequester?) {
    val m = if (focus != null) modifier.focusRequester(focus) else modifier
    when (style) {
        ButtonStyle.Secondary -> OutlinedButton(onClick = onClick, modifier = m) { Text(label) }
        ButtonStyle.Danger -> Button(
            onClick = onClick, modifier = m,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error, contentColor = MaterialTheme.colorScheme.onError),
        ) { Text(label) }
        else -> Button(onClick = onClick, modifier = m) { Text(label) }
    }
}
