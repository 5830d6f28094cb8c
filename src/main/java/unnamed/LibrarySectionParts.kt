@file:JvmName("LibrarySectionParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The library section's header and content (LibraryUiKt.sectionContent's lambdas
 * SectionHeaderContent and LibraryCrumbs) and the drawer's content (selectionBar's
 * LibraryDrawerLambda), whose bodies are missing from the first commit: written from their calls
 * and from what the library screen showed in their place.
 */

/**
 * The header at the root of a library tab: the library's tabs as platformTabs writes a tab ("label
 * count"), [libraryTab] selected (on the accent, FocusStyles.focusHighlight), 6 dp apart; a click opens that tab. [folder] is the open folder's
 * state (HomeViewModel.folderState's value: the library screen's state); nothing shows without it.
 */
@Composable
fun libraryTabs(viewModel: HomeViewModel, libraryTab: LibraryTabInfo?, folder: Any?, color: Long) {
    val ui = folder as? HomeUiState ?: return
    val view = ui.library ?: return
    val theme = ConfigLocal.theme.current
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        LibraryLists.TABS.forEach { tab ->
            val open = tab == libraryTab
            Text(LibraryLists.tabLabel(tab, view, ui.systems),
                focusHighlight(Modifier.clickable { viewModel.openLibrary(tab) }.semantics { selected = open }, open).padding(horizontal = 6.dp),
                color = Color((if (open) onAccent(theme.accent) else color).toULong()))
        }
    }
}

/** The section's content: the library's breadcrumbs (libraryNavigation) in [color], at the section's font size. */
@Composable
fun sectionCrumbs(state: HomeState, color: Long) {
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
        LibraryUiKt.libraryNavigation(state, 0L, true, currentComposer as Composer, 0, 0)
    }
}

/**
 * The library's items under the drawer's selection (selectionBar's content): the drawer of systems
 * or collections, 200 dp wide on the theme's surface (the focused entry selected, on the accent; a
 * click focuses it), beside the list of what the drawer's entry holds, a header a section (upper case, muted) and
 * its games (a click asks for the game's launch), or, with no games to list, the empty state
 * (libraryEmptyState). The view model and the library's state are the
 * container's (AppLocals.LocalAppContainer), the colours the theme's.
 */
@Composable
fun libraryItems(state: HomeState) {
    val home = AppLocals.LocalAppContainer.current.homeViewModel
    val ui by home.state.collectAsState()
    val view = ui.library ?: return
    val theme = ConfigLocal.theme.current
    val text = Color(theme.onBackground.toULong())
    val name = home::resolveDisplayName
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        val drawer = LibraryLists.drawer(view, ui.systems, name)
        if (drawer.isNotEmpty()) {
            Column(Modifier.width(200.dp).fillMaxHeight().background(Color(theme.surface.toULong()))) {
                drawer.forEachIndexed { i, entry ->
                    val focused = i == view.index
                    Text(entry, focusHighlight(Modifier.fillMaxWidth().clickable { home.focusLibraryEntry(i) }.semantics { selected = focused }, focused)
                        .padding(horizontal = 6.dp, vertical = 2.dp), color = if (focused) Color(onAccent(theme.accent).toULong()) else text)
                }
            }
        }
        val sections = LibraryLists.sections(view, ui.systems, name)
        if (sections.all { it.games.isEmpty() }) {
            // Nothing to list: the first commit's empty state, with the text and size its list
            // screens give it ("No games yet" when the whole library is empty).
            LibraryUiKt.libraryEmptyState(state, "Nothing here yet", "Add games and apps from their Options menu.",
                WindowConfigLocal.LocalWindowConfig.current.scaledSp(14f), null, currentComposer as Composer, 432, 16)
            return@Row
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            sections.forEach { section ->
                Text(section.title.uppercase(), color = Color(theme.onSurfaceMuted.toULong()))
                section.games.forEach { game ->
                    Text(game.title, Modifier.clickable { home.openEntry(game) }, color = text)
                }
            }
        }
    }
}

/** local provides value, for a local the code holds as a CompositionLocal (CompositionLocalKey.provides). */
@Suppress("UNCHECKED_CAST")
fun providesLocal(local: CompositionLocal<*>, value: Any?): ProvidedValue<*> = (local as ProvidableCompositionLocal<Any?>) provides value
