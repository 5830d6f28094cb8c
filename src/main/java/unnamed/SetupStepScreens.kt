@file:JvmName("SetupStepScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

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
 * The data folder's finds (Screen.DATA_FOUND, SetupScreens.dataDetails): the first commit's bodies
 * (SetupScreens' data kind: "Data folder", "Welcome back" where the folder was there already or
 * "Made NAME", its backup's restore row and the other frontends' art rows, of which the view model
 * finds none yet; then kind 2: where the folder was there, the card of what was found in it, "FOUND
 * IN NAME" with its art, backup and console art, else the checklist of the folders made in it).
 */
@Composable
fun SetupDataFoundStep(state: SetupState, folder: DataFolder) {
    val scan = FolderTree(folder.uri, folder.name, emptyList(), emptyList())
    SetupScreens(folder.existed, folder.name, state.found, scan, state, 3.toByte()).render(null, currentComposer as Any, 0)
    // the card reads the finds (FolderSearchResult), which the view model has for a folder that was there
    if (!folder.existed || state.found != null) {
        val theme = ConfigLocal.theme.current
        SetupScreens(folder.existed, theme, folder.name, state.found, scan, 2.toByte()).render(null, currentComposer as Any, 0)
    }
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

/*
 * The step switch's steps whose composables are missing from the first commit
 * (SetupScreens.hello/screens/games/data/dataDetails/payoffDetails/payoffPending/payoff/
 * extrasDetails hand on to these): each composes the first commit's body for its step where the
 * first commit has one, and lists the step's other option ids, one a line (the focused one
 * selected), where it has none.
 */

/**
 * An option's id, the focused one selected and on the theme's accent (FocusStyles.focusHighlight) in
 * the colour that contrasts with it.
 */
@Composable
fun SetupOptionId(option: String, focused: Boolean) {
    val theme = ConfigLocal.theme.current
    Text(option, focusHighlight(Modifier.semantics { selected = focused }, focused).padding(horizontal = 16.dp, vertical = 4.dp),
        color = Color((if (focused) onAccent(theme.accent) else theme.onBackground).toULong()))
}

/** The step's option ids (the view model's, in order) that [show] keeps, one a line, the focused one selected. */
@Composable
private fun SetupOptionIds(state: SetupState, show: (String) -> Boolean = { true }) {
    val vm = MenuComposables.getNavigator(currentComposer as Any as Composer)
    vm.buildOptions(state).flatten().distinct().filter(show).forEach { option ->
        SetupOptionId(option, option == state.focus)
    }
}

/**
 * The welcome step (SetupScreens.hello): it has no option, and the pad's first key goes on to the
 * controller step. The first commit's welcome content is the switch's background's shimmer card,
 * which waits with ShimmerEffects; written as the plainest welcome: the app's name as the step's
 * title, and the confirm button's glyph (the controls step's: South, East once swapped) with "Continue".
 */
@Composable
fun SetupHelloStep() {
    val theme = ConfigLocal.theme.current
    val console = FlowBuilder.currentConsole(currentComposer as Any as Composer)
    val swapped = (InputState.buttonLayoutState.collectAsState().value as ButtonLayout).swapped
    val confirm = ControllerButtonKt.buttonLabel(if (swapped) Direction.East else Direction.South, console)
    Column(Modifier.fillMaxSize().padding(26.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        MenuComposables.subtitleText(stringResource(com.zenvevio.launcher.R.string.app_name), currentComposer as Any as Composer, 0)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(confirm, Modifier.background(Color(theme.surfaceRaised.toULong()), CircleShape).padding(horizontal = 10.dp, vertical = 2.dp),
                color = Color(theme.onBackground.toULong()))
            Text("Continue", color = Color(theme.onSurfaceMuted.toULong()))
        }
    }
}

/** The screens step (SetupScreens.screens): the first commit's body (ScreenContent4 kind 7: "Where does Home go?" and its rows). */
@Composable
fun SetupScreensStep(state: SetupState) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ScreenContent4(state, 7).invoke(null, currentComposer as Any, 0)
    }
}

/** The folder step (SetupScreens.games): [SetupFolderStep]. */
@Composable
fun SetupGamesStep(state: SetupState) {
    SetupFolderStep(MenuComposables.getNavigator(currentComposer as Any as Composer), state)
}

/** The data folder step (SetupScreens.data): its options (the first commit has no body for it). */
@Composable
fun SetupDataStep(state: SetupState) {
    Column { SetupOptionIds(state) }
}

/** The data folder's finds (SetupScreens.dataDetails): [SetupDataFoundStep] and its "next". */
@Composable
fun SetupDataDetailsStep(state: SetupState) {
    val folder = state.dataFolder
    Column {
        if (folder != null) {
            Column(Modifier.verticalScroll(rememberScrollState())) { SetupDataFoundStep(state, folder) }
            SetupOptionIds(state) { it == "next" }
        } else {
            SetupOptionIds(state)
        }
    }
}

/**
 * The scan's result (SetupScreens.payoffDetails, [detail] the scan): for a folder with no game and
 * no error, [SetupEmptyScanStep] and the options its screen does not show; else the options.
 */
@Composable
fun SetupScanStep(state: SetupState, detail: Any) {
    val scan = detail as SetupScan
    Column {
        if (scan.romCount() == 0 && scan.error() == null) {
            SetupEmptyScanStep(state, scan)
            SetupOptionIds(state) { it !in listOf("look", "make", "romm") }
        } else {
            SetupOptionIds(state)
        }
    }
}

/** The scan while it runs (SetupScreens.payoffPending): its options (a pending retry's "again"). */
@Composable
fun SetupScanPendingStep(state: SetupState) {
    Column { SetupOptionIds(state) }
}

/** The games found (SetupScreens.payoff): its options (the first commit has no body for it). */
@Composable
fun SetupPayoffStep(state: SetupState) {
    Column { SetupOptionIds(state) }
}

/** The emulator step (SetupScreens.extrasDetails): [SetupEmulatorStep] and its "next". */
@Composable
fun SetupEmulatorsStep(state: SetupState) {
    Column {
        SetupEmulatorStep(state)
        SetupOptionIds(state) { it == "next" }
    }
}
