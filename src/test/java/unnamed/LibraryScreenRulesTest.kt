/*
 * Tests LibraryLists, which turns a LibraryView and the grouped systems into the screen's sections
 * and drawer labels. name maps ids to display names through a small table, falling back to the id
 * itself. systems groups four games over two ids, and shown joins each section's title with its
 * game titles for comparison.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The library screen's grouping and sorting: systems by display name, games A to Z, a collection's games as added. */
class LibraryScreenRulesTest {
    private val names = mapOf("md" to "Sega Genesis", "snes" to "Nintendo SNES")
    private val name: (String) -> String = { names[it] ?: it }

    private fun entry(id: Long, system: String, title: String) = GameEntry(GameEntity(id, system, title, title, title, "$title.rom",
        "content://roms/$id", 1, 0, null, 0, false, null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
        false, null, null, null, null, null, null, null, false, 0, 0, 0, false, null))

    private val systems = HomeViewModel.group(listOf(entry(1, "snes", "zelda"), entry(2, "md", "Sonic"), entry(3, "snes", "Axelay"),
        entry(4, "md", "ecco")))

    private fun shown(sections: List<LibrarySection>) = sections.joinToString(" | ") { s -> s.title + ": " + s.games.joinToString { it.title } }

    @Test
    fun systemsFollowTheirDisplayNamesNotTheirIdsAndTheirGamesAToZIgnoringCase() {
        val view = LibraryView(SpecialCollection.GAMES)
        // md follows snes because their display names are compared rather than ids, and ecco
        // precedes Sonic with case ignored.
        assertEquals("Nintendo SNES: Axelay, zelda | Sega Genesis: ecco, Sonic", shown(LibraryLists.sections(view, systems, name)))
        // The games tab has no drawer; the systems tab lists each system with its game count.
        assertEquals(emptyList<String>(), LibraryLists.drawer(view, systems, name))
        assertEquals(listOf("Nintendo SNES (2)", "Sega Genesis (2)"), LibraryLists.drawer(view.copy(tab = SpecialCollection.SYSTEMS), systems, name))
        // Index 1 selects the second system in display-name order.
        assertEquals("Sega Genesis: ecco, Sonic", shown(LibraryLists.sections(LibraryView(SpecialCollection.SYSTEMS, 1), systems, name)))
    }

    @Test
    fun aCollectionListsItsGamesInTheOrderTheyWereAddedAndSkipsThoseNotInTheLibrary() {
        // The map assigns collection 9 the game ids 4, 99 and 1 in that order; 99 is not in the
        // library.
        val view = LibraryView(SpecialCollection.COLLECTIONS, 1, listOf(CollectionWithCount(0, 7, "Empty"), CollectionWithCount(3, 9, "Mine")),
            mapOf(9L to listOf(4L, 99L, 1L)))
        assertEquals(listOf("Empty (0)", "Mine (3)"), LibraryLists.drawer(view, systems, name))
        assertEquals("Mine: ecco, zelda", shown(LibraryLists.sections(view, systems, name)))
        // The empty collection still gives one titled section with no games.
        assertEquals("Empty: ", shown(LibraryLists.sections(view.copy(index = 0), systems, name)))
        // With no collections there are no sections at all.
        assertEquals("", shown(LibraryLists.sections(view.copy(collections = emptyList()), systems, name)))
    }
}
