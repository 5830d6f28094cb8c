package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Merged suspend lambdas over the container, one class switching on kind, run through
 * runBlocking: the settings snapshot (14, 20, 21, 22), the loaded definitions (15 to 17), the
 * phone launcher's preferences (18), the per-app preferences of the database (19) and the RomM
 * import (23, which does nothing here).
 */
class ImportCoroutine(
    private val owner: LibraryManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? = when (kind.toInt()) {
        14, 20, 21, 22 -> owner.settingsRepository.settings.first()
        15, 16, 17 -> owner.catalog.fetchCatalog()
        18 -> readMobileLauncherPrefs(owner.application.mobileLauncherStore.data.first())
        // The RomM import that RowBatchTask kind 11 launches: the first commit has no body for it
        // (only that launch), so it returns Unit.
        23 -> Unit
        // Each installed app's preference: whether it is hidden, and whether it counts as a game
        // (null when never set).
        else -> (DatabaseRunner.perform(owner.gameLibrary.database, true, false, DaoDispatcher(1)) as List<AppPreference>)
            .associate { it.packageName to Pair(it.hidden, it.isGame) }
    }
}
