@file:JvmName("LibrarySectionParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The library section's header and content (LibraryUiKt.sectionContent's lambdas
 * SectionHeaderContent and LibraryCrumbs), whose bodies are missing from the first commit: written
 * from their calls and from what the library screen showed in their place.
 */

/**
 * The header at the root of a library tab: the library's tabs as platformTabs writes a tab ("label
 * count"), [libraryTab] selected, 6 dp apart; a click opens that tab. [folder] is the open folder's
 * state (HomeViewModel.folderState's value: the library screen's state); nothing shows without it.
 */
@Composable
fun libraryTabs(viewModel: HomeViewModel, libraryTab: LibraryTabInfo?, folder: Any?, color: Long) {
    val ui = folder as? HomeUiState ?: return
    val view = ui.library ?: return
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        LibraryLists.TABS.forEach { tab ->
            Text(LibraryLists.tabLabel(tab, view, ui.systems),
                Modifier.clickable { viewModel.openLibrary(tab) }.semantics { selected = tab == libraryTab }, color = Color(color.toULong()))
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
