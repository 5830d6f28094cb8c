package unnamed

import kotlin.coroutines.Continuation

/**
 * The merged suspend lambda. Kind 0 hands [position] to its target, a suspending function. Kind 3
 * over the container: the most recently played visible games, newest first, at most [position] of
 * them. The screens' kinds (1, 2, 4) wait in ActivityTaskLambda.2.kt with the screens.
 */
class ActivityTaskLambda(
    val target: Any?,
    val position: Int,
    completion: Continuation<*>?,
    val kind: Byte,
) : ScopeLambda() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? = when (kind.toInt()) {
        0 -> {
            (target as suspend (Int) -> Any?)(position)
            Unit
        }
        3 -> DatabaseRunner.perform((target as LibraryManager).gameLibrary.database, true, false, RecentGamesQuery(position, 3))
        else -> throw UnsupportedOperationException("ActivityTaskLambda kind $kind belongs to the screens")
    }
}
