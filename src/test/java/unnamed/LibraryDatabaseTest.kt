package unnamed

import org.robolectric.RuntimeEnvironment
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryDatabaseTest {
    private fun game(id: Long, systemId: String, file: String) = GameEntity(
        id, systemId, file, file, file.lowercase(), file, "content://roms/$file", 100L, 1L, null, 1L,
        false, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false,
        null, null, null, null, null, null, null, false, 0L, 0, 0, false, null,
    )

    @Test
    fun gameWrittenThroughTheDaoReadsBack() = runBlocking {
        val dao = LibraryDatabase.getInstance(RuntimeEnvironment.getApplication()).gameDao()
        DatabaseRunner.perform(dao.database, false, true) { db ->
            dao.insertAdapter.insert(db, game(0, "snes", "Mario.sfc"))
            dao.insertAdapter.insert(db, game(0, "nes", "Zelda.nes"))
        }
        val snes = dao.findGameByTitle("snes")
        assertEquals(listOf("Mario.sfc"), snes.map { it.fileName })
        assertEquals(listOf("Mario.sfc", "Zelda.nes"), dao.observeVisibleGames().first().map { it.title })

        // An offline game leaves the visible view; a deleted one leaves the table.
        dao.setOfflineForGames(listOf(snes[0].id), true)
        assertEquals(listOf("Zelda.nes"), dao.observeVisibleGames().first().map { it.title })
        dao.deleteGames(dao.findGameByTitle("nes").map { it.id })
        assertEquals(emptyList<GameEntity>(), dao.observeVisibleGames().first())
    }
}
