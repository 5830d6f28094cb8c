@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase as TransactionRunner
import androidx.room.util.appendPlaceholders
import kotlinx.coroutines.flow.Flow

/**
 * The statements in this DAO are built at runtime, so the number of "?" placeholders always equals
 * the number of ids bound to them.
 */
class GameDao(
    val database: TransactionRunner,
) {
    val insertAdapter = InsertAdapter(3)
    val deleteOrUpdateAdapter = DeleteOrUpdateAdapter(1)
    val upsertAdapter = EntityUpsertAdapter(InsertAdapter(4), GameUpdateAdapter())

    fun observeVisibleGames(): Flow<List<GameEntity>> =
        FlowFactory.create(database, false, arrayOf("visible_games"), GameQueries(11)) as Flow<List<GameEntity>>

    suspend fun findGameByTitle(
        title: String,
    ): List<GameEntity> = DatabaseRunner.perform(database, true, false, DatabaseTask3(title, 9)) as List<GameEntity>

    suspend fun deleteGames(
        ids: List<Long>,
    ): Any? {
        val builder = StringBuilder()
        builder.append("DELETE FROM games WHERE id IN (")
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        return DatabaseRunner.perform(database, false, true, GameRowQuery(sql, ArrayList(ids), 3))
    }

    suspend fun setOfflineForGames(
        ids: List<Long>,
        offline: Boolean,
    ) {
        val builder = StringBuilder()
        builder.append("UPDATE games SET offline = ? WHERE id IN (")
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        // The offline placeholder comes before the id list, so it takes the first bound index and
        // the ids follow it.
        DatabaseRunner.perform(database, false, true, OfflineUpdateStatement(sql, offline, ids))
    }

    /** The played games of visible_games, the latest first, at most [limit]; emits again when games change. */
    fun hasRecent(limit: Int): Flow<List<GameEntity>> =
        FlowFactory.create(database, false, arrayOf("visible_games"), RecentGamesQuery(limit, 3)) as Flow<List<GameEntity>>

    /** The played games at most [limit], as [hasRecent] gives them (RecentGamesQuery mode 2's call). */
    fun hasRecentLimited(limit: Int): Flow<List<GameEntity>> = hasRecent(limit)

    /** Records a play of the game at [time]: lastPlayedAt is set and playCount goes up by one. */
    suspend fun setLastPlayed(id: Long, time: Long) {
        DatabaseRunner.perform(database, false, true, GamesUpdateTask(0, time, id))
    }

    /** The emulator and launch display chosen for a system, or null when none was chosen. */
    suspend fun getPlatformOverride(systemId: String): SystemPref? =
        DatabaseRunner.perform(database, true, false, DatabaseTask3(systemId, 8)) as SystemPref?

    /** The offline games' sync on this dao (processStep's call), as [syncOfflineGames] runs it. */
    suspend fun syncOfflineGames() = syncOfflineGames(this)

    companion object {
        @JvmStatic
        suspend fun syncOfflineGames(
            dao: GameDao,
        ) {
            // These run in this fixed order, each in its own perform call; if one throws, the
            // later ones never run.
            DatabaseRunner.perform(dao.database, false, true, GameQueries(22))
            DatabaseRunner.perform(dao.database, false, true, GameQueries(23))
            DatabaseRunner.perform(dao.database, false, true, GameQueries(19))
        }
    }

    /**
     * GameLibraryRepository's dao.clearVisibleGames, the restore's reset (RestoreBackupCoroutine
     * kind 0): GameQueries kind 21, UPDATE games SET hidden = 0 WHERE hidden = 1, the one games
     * write of the merged DAO statements that no other member runs.
     */
    suspend fun clearVisibleGames() {
        DatabaseRunner.perform(database, false, true, GameQueries(21))
    }
}
