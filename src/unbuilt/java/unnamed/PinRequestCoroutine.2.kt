package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// UiState here is Compose's MutableState (MutableState2), the two colour states; elsewhere the
// name stands for the setup state (src/main/mapping/UiState.txt).
import unnamed.MutableState2 as UiState

// The rest of PinRequestCoroutine.kt (src/main/java): the platform palette lookup waits for
// PaletteRepository.resolveColorsIo and LauncherUtil.parseColorState, which no line shows.

internal suspend fun resolveColors(
    platformSlug: String,
    primaryColor: UiState,
    darkMutedColor: UiState,
) {
    // Only the palette lookup runs on IO; parsing into the two states happens on the caller's
    // context.
    val result = withContext(Dispatchers.IO) { PaletteRepository.resolveColorsIo(platformSlug) }
    LauncherUtil.parseColorState(primaryColor, darkMutedColor, result)
}
