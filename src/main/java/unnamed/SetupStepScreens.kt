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

/**
 * The data folder's finds (Screen.DATA_FOUND, SetupScreens.dataDetails): the first commit's body
 * (SetupScreens' data kind: "Data folder", "Welcome back" where the folder was there already or
 * "Made NAME", its backup's restore row and the other frontends' art rows, of which the view model
 * finds none yet).
 */
@Composable
fun SetupDataFoundStep(state: SetupState, folder: DataFolder) {
    val scan = FolderTree(folder.uri, folder.name, emptyList(), emptyList())
    SetupScreens(folder.existed, folder.name, state.found, scan, state, 3.toByte()).render(null, currentComposer as Any, 0)
}

/**
 * The scan's result for a folder with no game (Screen.SCAN, SetupScreens.payoffDetails): the first
 * commit's screen for it (ScreenRenderer kind 5: "Nothing to play yet", its message, and its
 * "Make system folders", "Look again" and RomM rows), with the folder the scan looked in (its ROM
 * path, else the picked folder's path as the scan shows a saved one: StoragePaths.displayPath).
 */
@Composable
fun SetupEmptyScanStep(state: SetupState, scan: SetupScan) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // The folder as the scan shows it: its ROM path, else the picked folder's path
        val path = scan.romPath ?: state.romRoot?.let { StoragePaths.displayPath(it).trim() } ?: ""
        ScreenRenderer(scan, path, state, 5.toByte()).g(this, currentComposer, 0)
    }
}

/**
 * The emulator step (Screen.EMULATORS, SetupScreens.extrasDetails): the first commit's screen for it
 * (ScreenRenderer kind 7: "Emulators", "Checking your emulators…" while the catalog loads, "Pick N
 * of M" and "Pick the default for SYSTEM..." with a row per emulator of the current slot, the
 * first "Recommended", each with its radio bubble), over the view model's slots and current one.
 */
@Composable
fun SetupEmulatorStep(state: SetupState) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ScreenRenderer(state.emulators, state.currentEmulator(), state, 7.toByte()).g(this, currentComposer, 0)
    }
}

/**
 * The controller step's device model chip (OnboardingScreens.showDeviceModel, muted), as the first
 * commit's button-check panel ends (ComposeSwitchLambda's controls kind: the pad's diagram, the
 * button-check line, then this chip; that panel waits with showControlsDialog).
 */
@Composable
fun SetupDeviceModel() {
    OnboardingScreens.showDeviceModel(48, currentComposer as Any as Composer, true)
}
