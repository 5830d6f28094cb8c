package unnamed

import com.zenvevio.core.data.db.LibraryDatabase

/**
 * The scrape queue and its results in the library database: the rows of scrape_request (scope
 * GAME, SYSTEM or LIBRARY with its target, mode MISSING or REPLACE, states QUEUED, RUNNING, DONE,
 * STOPPED), the scraped columns of games and the per-source tries in game_attempt.
 */
class ScrapeStore(private val db: LibraryDatabase) {
    class Candidate(val id: Long, val systemId: String, val title: String, val fileName: String, val sizeBytes: Long)

    /** The next queued request, highest priority and oldest first; while paused only those that run while paused. */
    suspend fun nextQueued(paused: Boolean): ScrapeRequestInfo? = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare(
            "SELECT $COLUMNS FROM scrape_request WHERE state = 'QUEUED' " +
                "AND (? = 0 OR runWhilePaused = 1) ORDER BY priority DESC, createdAt, id LIMIT 1"
        ).use { s ->
            s.bindLong(1, if (paused) 1L else 0L)
            if (s.step()) readRequest(s) else null
        }
    }

    /** One request by id. */
    suspend fun request(id: Long): ScrapeRequestInfo? = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare("SELECT $COLUMNS FROM scrape_request WHERE id = ?").use { s ->
            s.bindLong(1, id)
            if (s.step()) readRequest(s) else null
        }
    }

    private fun readRequest(s: DatabaseCursor): ScrapeRequestInfo {
        fun long(i: Int): Long? = if (s.isNull(i)) null else s.getLong(i)
        return ScrapeRequestInfo(
            s.getLong(0), ScrapeScope.valueOf(s.getText(1)), if (s.isNull(2)) null else s.getText(2),
            ScrapeMode.valueOf(s.getText(3)), ScrapeRequester.valueOf(s.getText(4)), s.getLong(5).toInt(),
            ScrapeState.valueOf(s.getText(6)), s.getLong(7) != 0L, s.getLong(8).toInt(), s.getLong(9).toInt(),
            s.getLong(10).toInt(), s.getLong(11).toInt(), s.getLong(12).toInt(), s.getLong(13), long(14), long(15), null,
        )
    }

    /** QUEUED to RUNNING (the first commit's SQL); the number of rows changed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun start(id: Long, now: Long): Int =
        DatabaseRunner.perform(db, false, true, ScrapeRequestUpdater(1, now, id) as (Database) -> Any?) as Int

    /** RUNNING to DONE (the first commit's SQL). */
    @Suppress("UNCHECKED_CAST")
    suspend fun finish(id: Long, now: Long) {
        DatabaseRunner.perform(db, false, true, ScrapeRequestUpdater(0, now, id) as (Database) -> Any?)
    }

    /** RUNNING back to QUEUED (the first commit's SQL, DbBlockTask stage 12). */
    suspend fun requeue(id: Long) {
        DatabaseRunner.perform(db, false, true, DbBlockTask(id, 12))
    }

    suspend fun progress(id: Long, total: Int, done: Int, found: Int, missing: Int, later: Int) {
        DatabaseRunner.perform(db, false, true) { d ->
            d.prepare("UPDATE scrape_request SET total = ?, done = ?, found = ?, missing = ?, later = ? WHERE id = ?").use { s ->
                s.bindLong(1, total.toLong())
                s.bindLong(2, done.toLong())
                s.bindLong(3, found.toLong())
                s.bindLong(4, missing.toLong())
                s.bindLong(5, later.toLong())
                s.bindLong(6, id)
                s.step()
            }
        }
    }

    /**
     * The games a request covers: one game (GAME), a system's games (SYSTEM) or all (LIBRARY). In
     * MISSING mode only games still lacking a cover or a description, and not already found
     * missing; REPLACE takes them all; a game tried since the request started (its startedAt) is
     * left alone. In the first commit's order and cut-off (ScrapeSync.syncGame): the systems with
     * a favorite first, then the systems played last, then favorites, the games played last,
     * system and id.
     */
    suspend fun candidates(request: ScrapeRequestInfo): List<Candidate> = DatabaseRunner.perform(db, true, false) { d ->
        val system = if (request.scope == ScrapeScope.SYSTEM) request.target else null
        val gameId = if (request.scope == ScrapeScope.GAME) request.target?.toLongOrNull() ?: -1L else null
        d.prepare(
            "SELECT id, systemId, title, fileName, sizeBytes, favorite, lastPlayedAt FROM games WHERE (? IS NULL OR systemId = ?) " +
                "AND (? IS NULL OR id = ?) AND (? = 'REPLACE' OR ((coverPath IS NULL OR description IS NULL) " +
                "AND scrapeFailed = 0)) AND NOT EXISTS (SELECT 1 FROM game_attempt a WHERE a.gameId = games.id AND a.at >= ?)"
        ).use { s ->
            if (system == null) { s.bindNull(1); s.bindNull(2) } else { s.bindText(1, system); s.bindText(2, system) }
            if (gameId == null) { s.bindNull(3); s.bindNull(4) } else { s.bindLong(3, gameId); s.bindLong(4, gameId) }
            s.bindText(5, request.mode.name)
            s.bindLong(6, request.startedAt ?: 0L)
            val out = ArrayList<Triple<Candidate, Boolean, Long>>()
            while (s.step()) {
                out.add(Triple(Candidate(s.getLong(0), s.getText(1), s.getText(2), s.getText(3), s.getLong(4)), s.getLong(5) != 0L, if (s.isNull(6)) 0L else s.getLong(6)))
            }
            val rank = out.groupBy { it.first.systemId }.mapValues { (_, g) -> Pair(g.any { it.second }, g.maxOf { it.third }) }
            out.sortedWith(
                compareByDescending<Triple<Candidate, Boolean, Long>> { rank.getValue(it.first.systemId).first }
                    .thenByDescending { rank.getValue(it.first.systemId).second }.thenByDescending { it.second }
                    .thenByDescending { it.third }.thenBy { it.first.systemId }.thenBy { it.first.id },
            ).map { it.first }
        }
    }

    /**
     * Merges what the sources gave for a game into its row as the first commit's MetadataMerger
     * does in [mode] (a kind the user picked stays, a game left without art is marked failed), and
     * saves the row when it changed.
     */
    suspend fun save(id: Long, input: MetadataInput, mode: ScrapeMode, now: Long) {
        val current = DatabaseRunner.perform(db, true, false, DbBlockTask(id, 13)) as GameEntity? ?: return
        val merged = MetadataMerger.merge(current, input, mode, now, false)
        if (merged.value != current) DatabaseRunner.perform(db, false, true) { d -> GameUpdateAdapter().handle(d, merged.value) }
    }

    /** Records what one source gave for one kind of a game (AttemptResult's names: FOUND, LATER, NOT_FOUND). */
    suspend fun attempt(gameId: Long, source: String, kind: String, result: String, now: Long) {
        DatabaseRunner.perform(db, false, true) { d ->
            d.prepare("INSERT OR REPLACE INTO game_attempt (gameId, source, kind, result, at) VALUES (?, ?, ?, ?, ?)").use { s ->
                s.bindLong(1, gameId)
                s.bindText(2, source)
                s.bindText(3, kind)
                s.bindText(4, result)
                s.bindLong(5, now)
                s.step()
            }
        }
    }

    /** The attempts of a game as "source/kind=result", sorted. */
    suspend fun attempts(gameId: Long): List<String> = DatabaseRunner.perform(db, true, false) { d ->
        d.prepare("SELECT source, kind, result FROM game_attempt WHERE gameId = ? ORDER BY source, kind").use { s ->
            s.bindLong(1, gameId)
            val out = ArrayList<String>()
            while (s.step()) out.add("${s.getText(0)}/${s.getText(1)}=${s.getText(2)}")
            out
        }
    }

    private companion object {
        const val COLUMNS = "id, scope, target, mode, askedBy, priority, state, runWhilePaused, total, done, found, " +
            "missing, later, createdAt, startedAt, endedAt"
    }
}
