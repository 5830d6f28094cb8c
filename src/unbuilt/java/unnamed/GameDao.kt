package unnamed

/**
 * The statements in this DAO are built at runtime, so the number of "?" placeholders always equals
 * the number of ids bound to them.
 */
class GameDao(
    val database: TransactionRunner,
) {
    val insertAdapter = InsertAdapter(3)
    val deleteOrUpdateAdapter = DeleteOrUpdateAdapter(1)
    val upsertAdapter = UpsertAdapter(InsertAdapter(4), GameUpdateAdapter(), 7)

    fun observeVisibleGames() =
        FlowFactory.create(database, false, arrayOf("visible_games"), QueryBlock(11))

    suspend fun findGameByTitle(
        title: String,
    ) = DatabaseRunner.perform(database, true, false, StringArgQuery(title, 9))

    suspend fun deleteGames(
        ids: List<Long>,
    ): Any? {
        val builder = StringBuilder()
        builder.append("DELETE FROM games WHERE id IN (")
        StatementUtil.appendPlaceholders(ids.size, builder)
        val sql = builder.append(")").toString()
        return DatabaseRunner.perform(database, false, true, IdListStatement(sql, ids, 1))
    }

    suspend fun setOfflineForGames(
        ids: List<Long>,
        offline: Boolean,
    ) {
        val builder = StringBuilder()
        builder.append("UPDATE games SET offline = ? WHERE id IN (")
        StatementUtil.appendPlaceholders(ids.size, builder)
        val sql = builder.append(")").toString()
        // The offline placeholder comes before the id list, so it takes the first bound index and
        // the ids follow it.
        DatabaseRunner.perform(database, false, true, OfflineUpdateStatement(sql, offline, ids))
    }

    companion object {
        @JvmStatic
        suspend fun syncOfflineGames(
            dao: GameDao,
        ) {
            // These run in this fixed order, each in its own perform call; if one throws, the
            // later ones never run.
            DatabaseRunner.perform(dao.database, false, true, StatementBlock(22))
            DatabaseRunner.perform(dao.database, false, true, StatementBlock(23))
            DatabaseRunner.perform(dao.database, false, true, StatementBlock(19))
        }
    }
}
