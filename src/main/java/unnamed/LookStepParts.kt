@file:JvmName("LookStepParts")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/*
 * What the look step (OnboardingScreens.showLookPicker) calls that is missing from the first commit,
 * written from its calls: the board
 * preview's aspect ratio (ComposeUiUtils.previewScale) and the board preview (ComposeUiUtils.LauncherGrid).
 */

/** The preview's aspect ratio: the screen's (width over height, in dp), 1 where none is given. */
@Composable
fun previewScale(): Float {
    val configuration = LocalConfiguration.current
    if (configuration.screenWidthDp <= 0 || configuration.screenHeightDp <= 0) return 1f
    return configuration.screenWidthDp.toFloat() / configuration.screenHeightDp
}

/**
 * The home board's preview in the look step's card ([interactive] false there): missing from the
 * first commit; written as the built board screen (BoardScreenParts.BoardScreen, which
 * BoardScreens.boardScreen hands on to) over the library's board, without input unless
 * [interactive] (the board's backdrop form: no clicks, no selection, no menu).
 */
@Composable
fun LauncherGrid(modifier: Modifier, interactive: Boolean) {
    BoardScreen(modifier, !interactive)
}
