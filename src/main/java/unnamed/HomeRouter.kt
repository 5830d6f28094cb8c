package unnamed

import kotlinx.coroutines.flow.update

/**
 * HomeViewModel's router: it opens a [Route] on the home screen. The first commit declares it
 * nowhere; its calls (navigate with OpenDetails, OpenArtPicker or OpenGame) name the screens, which the
 * build's home state shows (detailId for a game's details, artPicker for its art picker); OpenGame
 * starts the game through the home's launch requests, as openEntry does.
 */
class HomeRouter(private val model: HomeViewModel) {
    fun navigate(route: Route) {
        when (route) {
            is OpenDetails -> model.uiState.update { it.copy(detailId = route.gameId, detailButton = 0) }
            is OpenArtPicker -> model.uiState.update { it.copy(artPicker = route) }
            is OpenGame -> model.launchRequests.tryEmit(LaunchRequest(route.game.id, null, false))
            else -> throw IllegalArgumentException("No screen for $route")
        }
    }

    /**
     * A route pushed onto the router, as MenuActionRunner's codes 5 and 9 push DefaultRoute and
     * RomEntryAction (kinds no built line makes; only the waiting RowLayoutAction makes the class).
     * Declared nowhere in the decompiled source; its body is in no line: it does nothing.
     */
    fun push(route: Any?) {
    }
}
