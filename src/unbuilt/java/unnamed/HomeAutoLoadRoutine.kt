/*
 * Returns a coroutine body for the home screen, chosen by variant. Variant 0 switches to the
 * library section when both the recent shelf items and the game totals are empty. It then waits
 * for gameCounts to pass LibraryReadyCheck before launching a refresh. Any other variant rolls a
 * random game. If the games list is showing, the roll runs from the games tab. Otherwise it runs
 * from the All games shelf, through a roll destination that becomes the only back-stack entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// ShelfKind here is a shelf's (a board folder's) category: the roll looks for the All games folder
import unnamed.AppCategory as ShelfKind

fun homeAutoLoadRoutine(
    variant: Byte,
    host: HomeViewModel
): suspend CoroutineScope.() -> Unit = {
    when (variant.toInt()) {
        0 -> {
            val repository = host.repository
            val shelfItems = host.catalog.shelfItems.first()
            // A missing key yields null, which the next line treats as an empty list.
            val recent = shelfItems[-30L]
            if ((recent ?: emptyList()).isEmpty()) {
                val counts = repository.gameCounts.first()
                // An empty counts map sums to 0, so it also selects the library.
                if (counts.values.sum() <= 0) {
                    host.uiState.update { it.copy(section = HomeSection.LIBRARY) }
                }
            }
            // first with a predicate suspends until an emission matches; the refresh below starts
            // only after that.
            repository.gameCounts.first(LibraryReadyCheck(2, null, 0))
            host.scope.launch(block = HomeRefresh(1, null, host))
        }
        else -> {
            if (host.isGamesListShown(host.currentUi().backStack)) {
                host.dismissOverlays()
                host.selectTab(HomeTab.GAMES)
                // HomeTask is capped at 1000 ms; a timeout returns null and skips the roll.
                val loaded = withTimeoutOrNull(1000L, HomeTask(12, null, host))
                if (loaded != null) {
                    host.rollRandomGame()
                }
            } else {
                val shelves = host.catalog.shelves.first()
                // If several shelves match, the first in the map's iteration order is used.
                val allGames = shelves.values.firstOrNull { it.kind == ShelfKind.ALL_GAMES }
                if (allGames == null) {
                    host.showMessage("Add All games to Home to roll from it")
                } else {
                    host.dismissOverlays()
                    host.uiState.update {
                        // The whole back stack is replaced by the single roll destination.
                        it.copy(backStack = listOf(RollDestination(null)), origin = "home")
                    }
                    val request = RollRequest(null, allGames, null, null)
                    host.startRoll(request)
                    // The task is launched in host.scope, so this body returns without waiting for
                    // the roll.
                    host.scope.launch(block = RollTask(host, request, null, 1))
                }
            }
        }
    }
}
