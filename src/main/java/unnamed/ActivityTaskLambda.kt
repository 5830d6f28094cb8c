package unnamed

import kotlin.coroutines.Continuation

/**
 * The merged suspend lambda's kind 3 over the container: the most recently played visible games,
 * newest first, at most [position] of them. The screens' kinds (0, 1, 2, 4) wait in
 * ActivityTaskLambda.2.kt with the screens.
 */
class ActivityTaskLambda(
    val target: Any?,
    val position: Int,
    completion: Continuation<*>?,
    val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = when (kind.toInt()) {
        3 -> DatabaseRunner.perform((target as LibraryManager).gameLibrary.database, true, false, RecentGamesQuery(position, 3))
        else -> throw UnsupportedOperationException("ActivityTaskLambda kind $kind belongs to the screens")
    }
}
