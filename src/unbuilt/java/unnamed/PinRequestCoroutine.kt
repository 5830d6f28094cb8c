package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startGameFromPin(
    launcher: GameLauncher,
    context: Context,
    game: GameEntry,
    source: LaunchSource,
    feedbackStyle: FeedbackStyle,
) = launcher.startGame(context, game, source, feedbackStyle != FeedbackStyle.PRESS)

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
