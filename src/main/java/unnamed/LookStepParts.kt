@file:JvmName("LookStepParts")

package unnamed

import androidx.compose.foundation.layout.Box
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
 * first commit, and not bound to the board screen (BoardScreens.boardScreen, built, has the same
 * shape but no defaults mask); the card is the empty frame the modifier gives.
 */
@Composable
fun LauncherGrid(modifier: Modifier, interactive: Boolean) {
    Box(modifier)
}
