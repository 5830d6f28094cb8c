package unnamed

import kotlinx.coroutines.flow.update

/**
 * HomeViewModel's router: it opens a [Route] on the home screen. The first commit declares it
 * nowhere; its calls (navigate with OpenDetails or OpenArtPicker) name the screens, which the
 * build's home state shows (detailId for a game's details, artPicker for its art picker).
 */
class HomeRouter(private val model: HomeViewModel) {
    fun navigate(route: Route) {
        when (route) {
            is OpenDetails -> model.uiState.update { it.copy(detailId = route.gameId, detailButton = 0) }
            is OpenArtPicker -> model.uiState.update { it.copy(artPicker = route) }
            else -> throw IllegalArgumentException("No screen for $route")
        }
    }
}
