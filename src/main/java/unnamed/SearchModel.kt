package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the search coroutine (CoroutineTask2 kind 13) searches with: [search] takes the trimmed
 * query and gives the games found (missing from the first commit; written from that call). It runs
 * the first commit's searchGames on the library's store, off the main thread.
 */
class SearchModel(val games: GameRepository) {
    val search: suspend (String) -> List<Game> = { query -> withContext(Dispatchers.IO, searchGames(games, query)) }
}
