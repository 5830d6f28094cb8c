package unnamed

import com.zenvevio.core.data.db.LibraryDatabase

/**
 * One row of scrape_request as ScrapeManager reads and writes it: kind is the scope column,
 * source the target, state the mode, rank the priority, priority who asked, status the state and
 * force whether it runs while paused.
 */
data class ScrapeRequestEntity(
    val id: Long,
    val kind: ScrapeScope,
    val source: String?,
    val state: ScrapeMode,
    val rank: Int,
    val priority: ScrapeRequester,
    val status: ScrapeState,
    val force: Boolean,
    val total: Int,
    val done: Int,
    val found: Int,
    val missing: Int,
    val later: Int,
    val createdAt: Long,
    val startedAt: Long?,
    val endedAt: Long?,
) {
    /** The row as the queue compares it; the label is not part of it. */
    fun toQueuedRequest(label: String?): ScrapeRequestEntity = this
}

/** The scrape queue's SQL for ScrapeManager (scrape_request, the games it names and game_attempt). */
class ScrapeRequestDao(private val db: LibraryDatabase) {
    /** The requests not yet ended (QUEUED or RUNNING), in queue order. */
    suspend fun getAll(): List<ScrapeRequestEntity> = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare("SELECT $COLUMNS FROM scrape_request WHERE state IN ('QUEUED', 'RUNNING') ORDER BY priority DESC, createdAt, id").use { s ->
            val out = ArrayList<ScrapeRequestEntity>()
            while (s.step()) {
                fun long(i: Int): Long? = if (s.isNull(i)) null else s.getLong(i)
                out.add(
                    ScrapeRequestEntity(
                        s.getLong(0), ScrapeScope.valueOf(s.getText(1)), if (s.isNull(2)) null else s.getText(2),
                        ScrapeMode.valueOf(s.getText(3)), s.getLong(5).toInt(), ScrapeRequester.valueOf(s.getText(4)),
                        ScrapeState.valueOf(s.getText(6)), s.getLong(7) != 0L, s.getLong(8).toInt(), s.getLong(9).toInt(),
                        s.getLong(10).toInt(), s.getLong(11).toInt(), s.getLong(12).toInt(), s.getLong(13), long(14), long(15),
                    )
                )
            }
            out
        }
    }

    suspend fun insert(e: ScrapeRequestEntity): Long = DatabaseRunner.perform(db, false, true) { d ->
        d.prepare(
            "INSERT INTO scrape_request (scope, target, mode, priority, askedBy, state, runWhilePaused, total, done, " +
                "found, missing, later, createdAt, startedAt, endedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        ).use { s ->
            s.bindText(1, e.kind.name)
            if (e.source == null) s.bindNull(2) else s.bindText(2, e.source)
            s.bindText(3, e.state.name)
            s.bindLong(4, e.rank.toLong())
            s.bindText(5, e.priority.name)
            s.bindText(6, e.status.name)
            s.bindLong(7, if (e.force) 1L else 0L)
            listOf(e.total, e.done, e.found, e.missing, e.later).forEachIndexed { i, v -> s.bindLong(8 + i, v.toLong()) }
            s.bindLong(13, e.createdAt)
            if (e.startedAt == null) s.bindNull(14) else s.bindLong(14, e.startedAt)
            if (e.endedAt == null) s.bindNull(15) else s.bindLong(15, e.endedAt)
            s.step()
        }
        d.prepare("SELECT last_insert_rowid()").use { s -> s.step(); s.getLong(0) }
    }

    suspend fun updateMerged(rank: Int, priority: ScrapeRequester, force: Boolean, id: Long) {
        DatabaseRunner.perform(db, false, true) { d ->
            d.prepare("UPDATE scrape_request SET priority = ?, askedBy = ?, runWhilePaused = ? WHERE id = ?").use { s ->
                s.bindLong(1, rank.toLong())
                s.bindText(2, priority.name)
                s.bindLong(3, if (force) 1L else 0L)
                s.bindLong(4, id)
                s.step()
            }
        }
    }

    suspend fun deleteByIds(ids: List<Long>) {
        DatabaseRunner.perform(db, false, true) { d ->
            d.prepare("DELETE FROM scrape_request WHERE id IN (${ids.joinToString(",") { "?" }})").use { s ->
                ids.forEachIndexed { i, id -> s.bindLong(i + 1, id) }
                s.step()
            }
        }
    }

    /** Ends every queued or running request as STOPPED (the queue's own statement, DbBlockTask stage 14). */
    suspend fun cancelAll(now: Long) {
        DatabaseRunner.perform(db, false, true, DbBlockTask(now, 14))
    }

    suspend fun getGameSystem(id: Long): String? = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare("SELECT systemId FROM games WHERE id = ?").use { s ->
            s.bindLong(1, id)
            if (s.step()) s.getText(0) else null
        }
    }

    suspend fun getGameName(id: Long): String? = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare("SELECT title FROM games WHERE id = ?").use { s ->
            s.bindLong(1, id)
            if (s.step()) s.getText(0) else null
        }
    }

    /** The sources any game was tried with. */
    suspend fun getAttemptSources(): List<String> = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare("SELECT DISTINCT source FROM game_attempt").use { s ->
            val out = ArrayList<String>()
            while (s.step()) out.add(s.getText(0))
            out
        }
    }

    /** Whether one of [sources] put off a game (an attempt whose result is LATER). */
    suspend fun hasLaterAttempts(sources: List<String>): Boolean = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare(
            "SELECT COUNT(*) FROM game_attempt WHERE result = ? " +
                "AND source IN (${sources.joinToString(",") { "?" }})"
        ).use { s ->
            s.bindText(1, AttemptResult.LATER.name)
            sources.forEachIndexed { i, v -> s.bindText(i + 2, v) }
            s.step() && s.getLong(0) > 0L
        }
    }

    /** The database, under the name EntryCache reads (the Room DAO's store). */
    val store: LibraryDatabase get() = db

    /** The stored source states (source_health), on [d]. */
    fun getSourceHealthEntries(d: Database): List<SourceHealthEntity> =
        d.prepare("SELECT source, state, until, message, checkedAt, usedToday, usedDay, strikes FROM source_health").use { s ->
            val out = ArrayList<SourceHealthEntity>()
            while (s.step()) {
                out.add(
                    SourceHealthEntity(
                        s.getText(0), SourceStatus.valueOf(s.getText(1)), if (s.isNull(2)) null else s.getLong(2),
                        if (s.isNull(3)) null else s.getText(3), s.getLong(4), s.getLong(5).toInt(), s.getLong(6), s.getLong(7).toInt(),
                    )
                )
            }
            out
        }

    /** Writes [rows] over the stored states of their sources, on [d]. */
    fun saveSourceHealthEntries(d: Database, rows: List<SourceHealthEntity>) {
        for (row in rows) {
            d.prepare(
                "INSERT OR REPLACE INTO source_health (source, state, until, message, checkedAt, usedToday, usedDay, strikes) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { s ->
                s.bindText(1, row.source)
                s.bindText(2, row.state.name)
                if (row.until == null) s.bindNull(3) else s.bindLong(3, row.until)
                if (row.message == null) s.bindNull(4) else s.bindText(4, row.message)
                s.bindLong(5, row.checkedAt)
                s.bindLong(6, row.usedToday.toLong())
                s.bindLong(7, row.usedDay)
                s.bindLong(8, row.strikes.toLong())
                s.step()
            }
        }
    }

    private companion object {
        const val COLUMNS = "id, scope, target, mode, askedBy, priority, state, runWhilePaused, total, done, found, " +
            "missing, later, createdAt, startedAt, endedAt"
    }
}

/** The scrape queue's DAO of the library database. */
fun LibraryDatabase.scrapeRequestDao(): ScrapeRequestDao = ScrapeRequestDao(this)
