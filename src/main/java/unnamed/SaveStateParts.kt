@file:JvmName("SaveStateParts")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
                event.nativeKeyEvent.keyCode != android.view.KeyEvent.KEYCODE_BACK
            },
        ) {
            dialog.applyPair(currentComposer, 0)
        }
    }
}

/** SurfaceBox.draw: the content in a box of the shape, filled with the colour. */
@Composable
fun surfaceBox(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) {
    Box(modifier.clip(shape).background(Color(color.toULong()), shape)) { content() }
}

/** GameCard.show: the label in its colour over the game's card (the board's card at 112 dp). */
@Composable
fun gameCard(game: GameEntry, label: String, color: Long) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = Color(color.toULong()))
        BoardGameCard(game, 112f, false, Modifier)
    }
}

/**
 * The launcher's button, one call shape under three names (ComposeUiUtils.ListTile, the setup's
 * ListTile.render, the art picker's Buttons.button): material3's button with its modifier, taking the
 * focus requester when given one. The focused button (the focus's, or the setup's focused option,
 * [selected]) is filled with the theme's accent, or for Danger material3's error colour, its label in
 * the colour that contrasts with that; the others take the raised surface (Secondary: outlined, no
 * fill) and the theme's text colour, Danger's label the error colour.
 */
@Composable
fun launcherButton(label: String, onClick: () -> Unit, modifier: Modifier, style: ButtonStyle?, focus: FocusRequester?, selected: Boolean?) {
    val theme = ConfigLocal.theme.current
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val lit = focused || selected == true
    val mark = if (style == ButtonStyle.Danger) theme.errorColor() else theme.accent
    val container = when {
        lit -> Color(mark.toULong())
        style == ButtonStyle.Secondary -> Color.Transparent
        else -> Color(theme.surfaceRaised.toULong())
    }
    val content = when {
        lit -> Color(onAccent(mark).toULong())
        style == ButtonStyle.Danger -> Color(mark.toULong())
        else -> Color(theme.onBackground.toULong())
    }
    Button(
        onClick = onClick, modifier = if (focus != null) modifier.focusRequester(focus) else modifier,
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
        border = if (style == ButtonStyle.Secondary && !lit) BorderStroke(1.dp, Color(theme.onSurfaceMuted.toULong())) else null,
        interactionSource = interaction,
    ) { Text(label) }
}
