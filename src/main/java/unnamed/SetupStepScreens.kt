@file:JvmName("SetupStepScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/*
 * The setup's step screens that the first commit's step switch (ScreenContent4 kind 0) calls and the
 * first commit lacks (SetupScreens.games...), written from their callers and the view model's step
 * data: each composes the first commit's step body and buttons (ScreenContent4's built kinds).
 */

/**
 * The folder step (Screen.GAMES, SetupScreens.games): the first commit's body (ScreenContent4 kind 9:
 * "Where are your games?" and its folder rows) and, where the view model offers it (before any
 * folder is picked), its "Restore a backup" button (kind 8) in the footer row.
 */
@Composable
fun SetupFolderStep(vm: SetupViewModel, state: SetupState) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ScreenContent4(state, 9).invoke(null, currentComposer as Any, 0)
        if (vm.buildOptions(state).any { "restore" in it }) {
            Row(Modifier.fillMaxWidth()) {
                ScreenContent4(state, 8).invoke(this, currentComposer as Any, 0)
            }
        }
    }
}

/**
 * A step's button from the first commit (ScreenContent4's footer kinds: 6 the controller step's
 * "Continue", 2 the home step's "Start playing"), in a row as the footer lays it.
 */
@Composable
fun SetupFooterButton(state: SetupState, kind: Byte) {
    Row(Modifier.fillMaxWidth()) {
        ScreenContent4(state, kind).invoke(this, currentComposer as Any, 0)
    }
}
