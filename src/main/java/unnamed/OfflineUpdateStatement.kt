package unnamed

/**
 * Runs "UPDATE games SET offline = ? WHERE id IN (...)": the flag takes the first parameter and the
 * ids follow it in list order.
 */
class OfflineUpdateStatement(
    val sql: String,
    val offline: Boolean,
    val ids: List<Long>,
) : (Database) -> Unit {
    override fun invoke(database: Database) {
        val statement = database.prepare(sql)
        try {
            statement.bindLong(1, if (offline) 1L else 0L)
            var index = 2
            for (id in ids) {
                statement.bindLong(index, id)
                index++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
