/*
 * Re-indexes one game's media through MediaIndexer, first at once and then each time the games
 * table has been quiet for 30 seconds after a change.
 */
package unnamed

import android.content.Context
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.flow.debounce

class GameCacheRefresher(
    private val context: Context,
    private val db: LibraryDatabase,
) {
    private var isInitialLoad = true

    suspend fun refresh(updateId: String?) {
        val wasInitial = isInitialLoad
        // Only the first call on an instance skips the immediate index, and the flag is cleared
        // even when updateId is null.
        val shouldIndexAll = !wasInitial
        isInitialLoad = false

        if (updateId == null) return

        if (shouldIndexAll) {
            MediaIndexer.indexUri(context, db, updateId)
        }

        // Reacts to changes of the games table once they have settled for 30 seconds.
        db.invalidationTracker.createFlow("games", emitInitialState = false)
            .debounce(30_000L)
            .collect {
                MediaIndexer.indexUri(context, db, updateId)
            }
    }
}
