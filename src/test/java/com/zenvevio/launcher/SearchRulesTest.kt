package com.zenvevio.launcher

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.GameEntity
import unnamed.GameEntry
import unnamed.GameSearch

/**
 * The search's matching (searchGames' ranking behind the search coroutine's rule): the title's start
 * before a word's start before the words' initials before a match inside the title, spaces and case
 * and punctuation aside; a blank query finds nothing, one with nothing searchable in it finds every game.
 */
class SearchRulesTest {
    private fun entry(id: Long, title: String) = GameEntry(GameEntity(id, "snes", title, title, title, "$title.rom", "content://roms/$id", 1, 0, null, 0, false,
        null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
        null, null, false, 0, 0, 0, false, null))

    @Test
    fun titlesRankByWhereTheQueryMatchesAndABlankQueryFindsNothing() {
        val games = listOf(entry(1, "Kart Racer"), entry(2, "Super Mario Kart"), entry(3, "Mario-Kart: Deluxe"),
            entry(4, "Monster Kingdom"), entry(5, "Tetris"))
        // 3 starts with it, 2 has a word that does; the library's order within a rank
        assertEquals(listOf(3L, 2L), GameSearch.search(games, "mario").map { it.id })
        assertEquals(listOf(1L, 2L, 3L), GameSearch.search(games, "Kart").map { it.id })
        // the words' initials ("mkd", "mk"), then a match inside the title
        assertEquals(listOf(3L, 4L), GameSearch.search(games, " MK ").map { it.id })
        assertEquals(listOf(2L, 3L), GameSearch.search(games, "ario").map { it.id })
        // "mario kart" matches "mariokart" with the spaces dropped on both sides
        assertEquals(4, GameSearch.rank("Mario-Kart: Deluxe", "mario kart"))
        assertEquals(1, GameSearch.rank("Supermariokart", "mario kart"))
        assertEquals(2, GameSearch.rank("Monster Kingdom", "mk"))
        assertEquals(emptyList<Long>(), GameSearch.search(games, "  ").map { it.id })
        assertEquals(games.map { it.id }, GameSearch.search(games, "!?").map { it.id })
    }
}
