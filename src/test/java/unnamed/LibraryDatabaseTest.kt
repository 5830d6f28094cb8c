/*
 * Exercises GameDao against the LibraryDatabase singleton under Robolectric. Writes run through
 * DatabaseRunner.perform with the DAO's insert and upsert adapters or raw SQL; reads use the DAO's
 * flows and queries, or perform with a DaoDispatcher or DbBlockTask chosen by a kind number.
 * titles() reads the visible-games flow, so offline and deleted rows drop out of it. After each
 * test the singleton is closed and its static field cleared by reflection.
 */
package unnamed

import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryDatabaseTest {
    /**
     * The DAO comes from the singleton opened for this test's application.
     */
    private val dao = LibraryDatabase.getInstance(RuntimeEnvironment.getApplication()).gameDao()

    private fun game(id: Long, systemId: String, file: String, scrapedAt: Long? = null, scrapeFailed: Boolean = false) = GameEntity(
        id, systemId, file, file, file.lowercase(), file, "content://roms/$file", 100L, 1L, null, 1L,
        false, null, 0, null, null, null, null, null, null, null, null, null, null, null, scrapedAt, scrapeFailed,
        null, null, null, null, null, null, null, false, 0L, 0, 0, false, null,
    )

    /**
     * Runs each statement in order inside one write perform call, stepping each once, which is
     * enough for INSERT.
     */
    private fun sql(vararg statements: String) = runBlocking {
        DatabaseRunner.perform(dao.database, false, true) { db -> statements.forEach { db.prepare(it).use { st -> st.step() } } }
    }

    /** Each test gets a fresh application, so the next one opens its own database. */
    @After
    fun closeDatabase() {
        // Reflection reaches the private static field; the database is closed before the reference
        // is dropped so its connection is released.
        LibraryDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.also {
            (it.get(null) as LibraryDatabase).close()
            it.set(null, null)
        }
    }

    /**
     * Titles of the first visible-games emission, in the order that query returns them; the
     * expected lists are in title order.
     */
    private fun titles() = runBlocking { dao.observeVisibleGames().first().map { it.title } }

    @Test
    fun gameWrittenThroughTheDaoReadsBack() = runBlocking {
        DatabaseRunner.perform(dao.database, false, true) { db ->
            dao.insertAdapter.insert(db, game(0, "snes", "Mario.sfc"))
            dao.insertAdapter.insert(db, game(0, "nes", "Zelda.nes"))
        }
        // Called with a system id, it returns only that system's game.
        val snes = dao.findGameByTitle("snes")
        assertEquals(listOf("Mario.sfc"), snes.map { it.fileName })
        assertEquals(listOf("Mario.sfc", "Zelda.nes"), titles())
        // A launch makes the game a recent one and counts the play.
        assertEquals(emptyList<GameEntity>(), dao.hasRecent(5).first())
        // After this call the row reports lastPlayedAt 42 and playCount 1, and it appears among
        // the recent games.
        dao.setLastPlayed(snes[0].id, 42L)
        val recent = dao.hasRecent(5).first().single()
        assertEquals(listOf("Mario.sfc", 42L, 1), listOf(recent.title, recent.lastPlayedAt, recent.playCount))
        // The raw insert fills system_prefs positionally; a system with no row gives null rather
        // than a default.
        sql("INSERT INTO system_prefs VALUES ('snes', 'retroarch', NULL)")
        assertEquals(listOf(SystemPref("snes", "retroarch", null), null), listOf(dao.getPlatformOverride("snes"), dao.getPlatformOverride("nes")))
    }

    @Test
    fun idListsBindEveryIdAndTheOfflineFlagFirst() = runBlocking {
        DatabaseRunner.perform(dao.database, false, true) { db ->
            listOf("A.sfc", "B.sfc", "C.sfc", "D.sfc").forEach { dao.insertAdapter.insert(db, game(0, "snes", it)) }
        }
        val ids = dao.findGameByTitle("snes").associate { it.title to it.id }
        // Marking two of four games offline hides both from the visible list; clearing the flag on
        // one restores only that one.
        dao.setOfflineForGames(listOf(ids.getValue("A.sfc"), ids.getValue("C.sfc")), true)
        assertEquals(listOf("B.sfc", "D.sfc"), titles())
        dao.setOfflineForGames(listOf(ids.getValue("C.sfc")), false)
        assertEquals(listOf("B.sfc", "C.sfc", "D.sfc"), titles())
        // deleteGames removes exactly the listed ids, leaving the other visible game.
        dao.deleteGames(listOf(ids.getValue("B.sfc"), ids.getValue("D.sfc")))
        assertEquals(listOf("C.sfc"), titles())
        // The upsert updates the row with the game's id and inserts a game it does not know.
        DatabaseRunner.perform(dao.database, false, true) { db ->
            dao.upsertAdapter.upsert(db, game(ids.getValue("C.sfc"), "snes", "C2.sfc"))
            dao.upsertAdapter.upsert(db, game(0, "nes", "E.nes"))
        }
        assertEquals(listOf("C2.sfc", "E.nes"), titles())
    }

    @Test
    fun syncOfflineGamesResetsOnlyWhatItsRulesName() = runBlocking {
        DatabaseRunner.perform(dao.database, false, true) { db ->
            dao.insertAdapter.insert(db, game(1, "snes", "Never.sfc", scrapedAt = null, scrapeFailed = true))
            dao.insertAdapter.insert(db, game(2, "snes", "Scraped.sfc", scrapedAt = 5L, scrapeFailed = true))
        }
        sql(
            "INSERT INTO game_attempt VALUES (1, 'ss', 'cover', 'NOT_FOUND', 1), (2, 'ss', 'cover', 'ERROR', 1)",
            "INSERT INTO system_media VALUES ('snes', NULL, 'hero.png', NULL, NULL, 0, 7, 8)",
        )
        // Only the game never scraped has scrapeFailed cleared; the game with a scrape time keeps
        // its flag.
        GameDao.syncOfflineGames(dao)
        val failed = dao.findGameByTitle("snes").associate { it.title to it.scrapeFailed }
        assertEquals(mapOf("Never.sfc" to false, "Scraped.sfc" to true), failed)
        // Reads the remaining attempts and the two checked times in one read-only perform and
        // returns them as a pair.
        val rest = DatabaseRunner.perform(dao.database, true, false) { db ->
            val attempts = db.prepare("SELECT result FROM game_attempt").use { st -> buildList { while (st.step()) add(st.getText(0)) } }
            val checked = db.prepare("SELECT logoCheckedAt, heroCheckedAt FROM system_media").use { st ->
                st.step(); listOf(if (st.isNull(0)) null else st.getLong(0), st.getLong(1))
            }
            attempts to checked
        }
        // After the sync only the ERROR attempt remains, logoCheckedAt reads null and
        // heroCheckedAt still 8.
        assertEquals(listOf("ERROR") to listOf(null, 8L), rest)
    }

    @Test
    fun countsAndOrphanCleanupFollowTheirQueries() = runBlocking {
        DatabaseRunner.perform(dao.database, false, true) { db ->
            dao.insertAdapter.insert(db, game(1, "snes", "A.sfc", scrapeFailed = true))
            // copy gives B a cover thumbnail and a last-played time, and marks C offline.
            dao.insertAdapter.insert(db, game(2, "nes", "B.nes").copy(coverThumbPath = "b.png", lastPlayedAt = 9L))
            dao.insertAdapter.insert(db, game(3, "nes", "C.nes").copy(offline = true))
        }
        // One entry points at game 2, one at the missing id 99 and one at no game.
        sql("INSERT INTO home_entries (parentId, position, gameId, w, h) VALUES (0, 0, 2, 1, 1), (0, 1, 99, 1, 1), (0, 2, NULL, 1, 1)")
        // read runs a read-only perform with the DaoDispatcher of the given kind and returns its
        // result untyped; kind 13 is compared by string form and kind 11's list is sorted by
        // system id first.
        val read = { kind: Int -> runBlocking { DatabaseRunner.perform(dao.database, true, false, DaoDispatcher(kind.toByte())) } }
        // The offline game is outside visible_games, so neither count sees it.
        assertEquals(ArtworkCounts(2, 1, 1), read(10))
        assertEquals(LibraryCounts(0, 1, 1, 2, 0, 0, 0).toString(), read(13).toString())
        assertEquals(listOf(SystemGameCount("nes", 1), SystemGameCount("snes", 1)), (read(11) as List<*>).sortedBy { (it as SystemGameCount).systemId })
        // Only the entry whose game is gone is removed; an entry without a game stays.
        assertEquals(1, DatabaseRunner.perform(dao.database, false, true, DaoDispatcher(2)))
        assertEquals(listOf(2L, null), (read(3) as List<*>).map { (it as HomeEntryEntity).gameId })
        // DbBlockTask kind 13 on the missing id 99 returns null, and kind 8 on id 2 returns that
        // game.
        assertEquals(null, DatabaseRunner.perform(dao.database, true, false, DbBlockTask(99L, 13)))
        assertEquals("B.nes", (DatabaseRunner.perform(dao.database, true, false, DbBlockTask(2L, 8)) as GameEntity).title)
    }
}
