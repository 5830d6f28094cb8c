package com.zenvevio.launcher

import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CoroutineTask2
import unnamed.DatabaseRunner
import unnamed.GameEntity
import unnamed.GameLibrary
import unnamed.SearchModel

/**
 * The search's matching (the search coroutine, CoroutineTask2 kind 13, over searchGames' ranking of
 * visible_games): the title's start before a word's start before the words' initials before a match
 * inside the title, spaces and case and punctuation aside; a blank query finds nothing, one with
 * nothing searchable in it finds every game.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    private val library = GameLibrary(RuntimeEnvironment.getApplication())
    private val search = CoroutineTask2(13, null, SearchModel(library))

    private fun game(id: Long, title: String) = GameEntity(id, "snes", title, title, title, "$title.rom", "content://roms/$id", 1, 0, null, 0, false,
        null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
        null, null, false, 0, 0, 0, false, null)

    private fun ids(query: String) = runBlocking { search.search(query).map { (it as GameEntity).id } }

    /** Each test gets a fresh application, so the next one opens its own database. */
    @After
    fun closeDatabase() {
        LibraryDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.also {
            (it.get(null) as LibraryDatabase).close()
            it.set(null, null)
        }
    }

    @Test
    fun titlesRankByWhereTheQueryMatchesAndABlankQueryFindsNothing() {
        val titles = listOf("Kart Racer", "Super Mario Kart", "Mario-Kart: Deluxe", "Monster Kingdom", "Tetris", "Supermariokart")
        runBlocking {
            DatabaseRunner.perform(library.database, false, true) { db ->
                titles.forEachIndexed { i, title -> library.database.gameDao().insertAdapter.insert(db, game(i + 1L, title)) }
            }
        }
        // 3 starts with it, 2 has a word that does, 6 holds it; the games' order within a rank
        assertEquals(listOf(3L, 2L, 6L), ids("mario"))
        assertEquals(listOf(1L, 2L, 3L, 6L), ids("Kart"))
        // the words' initials ("mkd", "mk"), then a match inside the title
        assertEquals(listOf(3L, 4L), ids(" MK "))
        assertEquals(listOf(2L, 3L, 6L), ids("ario"))
        // "mario kart" matches "mariokart" with the spaces dropped on both sides
        assertEquals(listOf(3L, 2L, 6L), ids("mario kart"))
        assertEquals(emptyList<Long>(), ids("  "))
        assertEquals((1L..6L).toList(), ids("!?"))
    }
}
