@file:JvmName("LibraryScreen")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The library screen's state (the first commit's HomeState.view LIBRARY with its libraryTab): the
 * tab (SpecialCollection: GAMES every game by system, SYSTEMS one system's games, COLLECTIONS one
 * collection's games), the focused drawer entry (a system or a collection), and the collections
 * as the database has them (the collections query, DaoDispatcher kind 15) with their games' ids in
 * the order they were added (DbBlockTask kind 7).
 */
data class LibraryView(
    val tab: SpecialCollection = SpecialCollection.GAMES,
    val index: Int = 0,
    val collections: List<CollectionWithCount> = emptyList(),
    val collectionGames: Map<Long, List<Long>> = emptyMap(),
)

/** One section of the library's list: its header and its games. */
class LibrarySection(@JvmField val title: String, @JvmField val games: List<GameEntry>)

/**
 * The library's sorting and grouping: systems in the order of their display names, a system's
 * games in their row's order (HomeViewModel.group: A to Z by sort title, case ignored, as
 * visible_games is read), a collection's games in the order they were added to it.
 */
object LibraryLists {
    @JvmField val TABS = listOf(SpecialCollection.GAMES, SpecialCollection.SYSTEMS, SpecialCollection.COLLECTIONS)

    /** The tab's label as platformTabs writes a tab: its label, a space, its count. */
    @JvmStatic
    fun tabLabel(tab: SpecialCollection, view: LibraryView, systems: List<SystemGames>): String = when (tab) {
        SpecialCollection.GAMES -> "Games " + systems.sumOf { it.games.size }
        SpecialCollection.SYSTEMS -> "Systems " + systems.size
        SpecialCollection.COLLECTIONS -> "Collections " + view.collections.size
    }

    @JvmStatic
    fun bySystem(systems: List<SystemGames>, name: (String) -> String): List<LibrarySection> =
        systems.map { LibrarySection(name(it.systemId), it.games) }
            .sortedBy { it.title.lowercase() }

    /** The drawer's entries: the systems or the collections, each with its number of games; none on the GAMES tab. */
    @JvmStatic
    fun drawer(view: LibraryView, systems: List<SystemGames>, name: (String) -> String): List<String> = when (view.tab) {
        SpecialCollection.GAMES -> emptyList()
        SpecialCollection.SYSTEMS -> bySystem(systems, name).map { it.title + " (" + it.games.size + ")" }
        SpecialCollection.COLLECTIONS -> view.collections.map { it.name + " (" + it.count + ")" }
    }

    /** What the list shows: every system's section, or the focused system's or collection's games. */
    @JvmStatic
    fun sections(view: LibraryView, systems: List<SystemGames>, name: (String) -> String): List<LibrarySection> = when (view.tab) {
        SpecialCollection.GAMES -> bySystem(systems, name)
        SpecialCollection.SYSTEMS -> listOfNotNull(bySystem(systems, name).getOrNull(view.index))
        SpecialCollection.COLLECTIONS -> {
            val collection = view.collections.getOrNull(view.index)
            if (collection == null) {
                emptyList()
            } else {
                val games = systems.flatMap { it.games }.associateBy { it.id }
                listOf(LibrarySection(collection.name, view.collectionGames[collection.id].orEmpty().mapNotNull { games[it] }))
            }
        }
    }
}

/**
 * The library screen, written: the host of the first commit's library view while the library is open
 * (HomeUiState.library). The first commit's section content (sectionContent: the library's tabs as its
 * header, "label count", the active one selected, and the breadcrumbs, libraryNavigation) heads it; then
 * the first commit's library panel (libraryPanel: the drawer, drawLibraryDrawer, holding selectionBar:
 * the drawer of systems or collections, the focused one selected, and the list of the focused entry's
 * games under a header a section; the toast host; the search bar). [view] and [systems] are what the
 * drawer's content reads from the view model. L1/R1 switch the tab, up/down the drawer's entry, B goes
 * back to the board.
 */
@Composable
fun LibraryScreenBody(home: HomeViewModel, view: LibraryView, systems: List<SystemGames>, theme: ClamshellTheme) {
    BackHandler { home.closeLibrary() }
    val text = Color(theme.onBackground.toULong())
    Column(Modifier.fillMaxSize().background(Color(theme.background.toULong())).semantics { paneTitle = "Library" }.padding(20.dp, 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The first commit's section content (sectionContent): at a library tab's root its header,
        // the library's tabs; then its breadcrumbs (libraryNavigation: "Library" at the root, the
        // tab's title and the folders inside one), at the window's 15 sp (the size the first commit's
        // list screen, AppListScreen, gives sectionContent), in the screen's text colour.
        val state by home.homeState.collectAsState()
        val crumbSize = WindowConfigLocal.LocalWindowConfig.current.scaledSp(15f)
        LibraryUiKt.sectionContent(state, Modifier as Any as ChainableOp, crumbSize, text.value.toLong(), currentComposer as Composer, 0)
        // The first commit's library panel (libraryPanel: the drawer, drawLibraryDrawer, open over the
        // board's backdrop, holding selectionBar: the selection for the drawer's cards, then the
        // library's items, LibraryDrawerLambda and LibrarySectionParts.libraryItems; the toast host;
        // the search bar) in the screen's theme, with the container's device profile for the drawer.
        CompositionLocalProvider(ConfigLocal.theme provides theme, DeviceProfiles.LocalDeviceProfile provides home.app.deviceProfile) {
            LibraryUiKt.libraryPanel(Modifier as Any as ChainableOp, currentComposer as Composer, 0)
        }
    }
}
