@file:JvmName("SaveStatePrompt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * The save-state prompt over the home screen while the home view model has one (a launch that
 * would close the game waiting in the background). It stands for the first commit's SaveStateDialog
 * kinds 0 and 1, which wait (their Compose names are not bound), and draws what they draw: a surface
 * 16 dp in from the sides, at most 420 dp x the window's scale wide; in it, 20 dp in and 14 dp apart,
 * "Close <game>?", the waiting game's card ("Closes") beside the picked one's ("Plays"), the message
 * (the shared core's when both use one; the Network Commands hint when RetroArch does not answer
 * them) and the buttons "Keep it" (the focus starts there) and "Close and play", each half the row.
 * Left and Right move the focus, A presses the focused button, Back keeps the game.
 */
@Composable
fun SaveStatePrompt(home: HomeViewModel, prompt: SwitchPrompt, theme: ClamshellTheme, window: WindowConfig) {
    val keep = remember { FocusRequester() }
    val focus = LocalFocusManager.current
    BackHandler { home.keepRunning() }
    LaunchedEffect(prompt) { keep.requestFocus() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.padding(horizontal = 16.dp).widthIn(max = (420f * window.scale).dp).fillMaxWidth()
                .background(Color(theme.surface)).onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown) when (event.nativeKeyEvent.keyCode) {
                        android.view.KeyEvent.KEYCODE_DPAD_LEFT -> focus.moveFocus(FocusDirection.Left)
                        android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> focus.moveFocus(FocusDirection.Right)
                    }
                    true
                }.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            val running = prompt.running
            Text("Close " + running.game.title + "?", color = Color(theme.onBackground))
            Row(Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                PromptCard(GameEntry(running.game), "Closes", theme.primary())
                PromptCard(prompt.game, "Plays", theme.accent)
            }
            var message = "Only one game can wait in the background. Unsaved progress will be lost."
            if (prompt.sameCore) message = prompt.game.title + " uses " + running.emulatorLabel + " too. Unsaved progress will be lost."
            if (prompt.networkCommands == false) message += " Turn on Network Commands in RetroArch to save first."
            Text(message, color = Color(theme.surfaceRaised))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("Keep it", Modifier.weight(1f).focusRequester(keep).clickable { home.keepRunning() }, color = Color(theme.onBackground))
                Text("Close and play", Modifier.weight(1f).clickable { home.closeAndPlay() }, color = Color(theme.onBackground))
            }
        }
    }
}

/** A game of the prompt (the first commit's GameCard.show, missing): its label in [color] over the game's card. */
@Composable
private fun PromptCard(game: GameEntry, label: String, color: Long) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = Color(color))
        BoardGameCard(game, 112f, false, Modifier)
    }
}
