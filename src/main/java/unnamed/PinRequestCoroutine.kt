/*
 * Starts a game from a pin, passing true as the last argument unless the feedback style is PRESS.
 */
package unnamed

import android.content.Context

internal suspend fun startGameFromPin(
    launcher: GameLauncher2,
    context: Context,
    game: Game,
    source: DisplayRole?,
    feedbackStyle: FeedbackStyle,
) = launcher.startGame(context, game, source, feedbackStyle != FeedbackStyle.PRESS)
