package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders

// The names searchGames (LauncherTasks.kt) calls that the first commit lacks. Most are the tree's
// own classes under the search's names; the merged lambdas of which the search uses one kind are
// written with that kind only.

/** The library's game store: searchGames reads its DAO. */
typealias GameRepository = GameLibrary

/** The games DAO of the store's database. */
val GameRepository.dao: GameDao get() = database.gameDao()

/** A row of the search index: a visible game's id and title (GameQueries kind 17 reads them). */
typealias SearchEntry = GameIdTitle

/** The search index's query: GameQueries kind 17, "SELECT id, title FROM visible_games". */
typealias SearchIndexQuery = GameQueries

/** A row of visible_games as the DAO reads it. */
typealias GameRow = GameEntity

/**
 * The found games' rows: GameRowQuery kind 0 binds the ids to the statement's placeholders and
 * reads every column by name.
 */
fun GamesByIdsQuery(sql: String, ids: List<Long>, kind: Int): GameRowQuery = GameRowQuery(sql, ArrayList(ids), kind.toByte())

/** The statement text's helpers: one "?" a value, comma separated (Room's appendPlaceholders). */
object SqlText {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        appendPlaceholders(builder, count)
    }
}

/** Room's DBUtil as the search calls it (DatabaseRunner), and a row as a game. */
object DbAccess {
    /** Runs [block] on a connection of [db]; its result is what the caller asks for. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): R =
        DatabaseRunner.perform(db, isReadOnly, inTransaction) { block(it) } as R

    /** A row of visible_games is the launch code's game ([Game] is the row's type). */
    fun toGame(row: GameRow): Game = row
}

/** A word's first character (the merged String-to-CharSequence lambda; kind 4 is the only one used). */
class WordInitial(val kind: Int) : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence = word.first().toString()
}

/** A ranked entry's rank (the merged selector lambda; kind 25 is the only one used). */
class RankSelector(val kind: Int) : (Pair<*, Int>) -> Int {
    override fun invoke(ranked: Pair<*, Int>): Int = ranked.second
}

/**
 * Orders by a selector's value, the greatest first (kotlin.comparisons' compareByDescending; kind 7
 * is the only one used): the best rank first, entries of one rank in their order.
 */
class SelectorComparator<T>(val selector: (T) -> Comparable<*>?, val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(selector(b), selector(a))
}
