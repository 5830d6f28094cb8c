package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The rest of PinRequestCoroutine.kt (src/main/java): the platform palette lookup waits for
// PaletteRepository (unbuilt) and UiState (missing, Compose state).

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
