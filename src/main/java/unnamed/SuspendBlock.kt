package unnamed

import kotlin.coroutines.Continuation

/**
 * Merged suspend lambdas over the container and one argument, run through runBlocking: the
 * visible game a cover request names, or null (kind 9), and one page of the visible games in
 * title order (kind 10).
 */
class SuspendBlock(
    private val owner: LibraryManager,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? = when (kind.toInt()) {
        9 -> {
            val request = arg as CoverRequest
            DatabaseRunner.perform(owner.gameLibrary.database, true, false, DbBlockTask(request.gameId, 8))
        }
        10 -> {
            val page = arg as LimitOffset
            DatabaseRunner.perform(owner.gameLibrary.database, true, false,
                GameRowQuery("SELECT * FROM visible_games ORDER BY sortTitle COLLATE NOCASE, id LIMIT ? OFFSET ?",
                    arrayListOf<Any?>(page.limit, page.offset), 0))
        }
        else -> throw UnsupportedOperationException("SuspendBlock kind $kind belongs to the screens")
    }
}
