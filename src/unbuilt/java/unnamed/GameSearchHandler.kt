/*
 * A zero agent opens the platform category with both query strings. Any other agent runs a
 * PcGameSearch block on the IO dispatcher and shows either a not-found message or a picker section
 * of result tiles.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameSearchHandler(
    private val homeViewModel: HomeViewModel,
    private val queryhomeViewModel: String,
    private val queryentry: String,
    private val agent: Byte,
) {

    suspend fun invoke(scope: CoroutineScope) {
        if (agent == 0.toByte()) {
            homeViewModel.openCategory(AppCategory.PLATFORM, queryhomeViewModel, queryentry)
        } else {
            val results = withContext(
                Dispatchers.IO,
                PcGameSearch(queryentry, queryhomeViewModel, null, 4.toByte()),
            )
            if (results.isEmpty()) {
                homeViewModel.showMessage("No PC games found for \"$queryhomeViewModel\"")
            } else {
                // The label gives the full result count, even though the picker lists only the
                // first 15.
                val countLabel = "${results.size} results"
                // At most 15 results are offered in the picker.
                val tiles = results.take(15).map { game ->
                    val subtitle = "${game.platform.name} \u00b7 ${game.id}"
                    ArtworkCounts(
                        game.title,
                        subtitle,
                        false,
                        AnimationScope(homeViewModel, game, queryentry, 21.toByte()),
                        4,
                    )
                }
                val section = HomeSection("Pick a PC game", countLabel, tiles, 8, 0)
                homeViewModel.showPicker(section)
            }
        }
    }
}
