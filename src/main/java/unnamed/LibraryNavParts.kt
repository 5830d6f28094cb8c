@file:JvmName("LibraryNavParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/*
 * The library's breadcrumbs (LibraryUiKt.libraryNavigation), missing from the first commit: written
 * from its caller.
 */

/**
 * The crumbs in a row, parted by " › " (as the settings' breadcrumb is written), the last one bold;
 * a click on crumb i calls onSelect(i). The font size is the caller's packed sp (0: the text style's).
 */
@Composable
fun breadcrumbs(crumbs: List<*>, onSelect: (Any?) -> Any?, fontSize: Long, modifier: Modifier? = null) {
    val size = if (fontSize == 0L) LocalTextStyle.current.fontSize else Float.fromBits(fontSize.toInt()).sp
    Row(modifier ?: Modifier) {
        crumbs.forEachIndexed { i, crumb ->
            if (i > 0) Text(" \u203a ", fontSize = size)
            Text(crumb.toString(), Modifier.clickable { onSelect(i) }, fontSize = size,
                fontWeight = if (i == crumbs.lastIndex) FontWeight.Bold else null)
        }
    }
}

/**
 * The breadcrumbs' navigate handler (libraryNavigation's): crumb i goes to the folder path's level
 * i (0 the library's root); a crumb past the path (the grid editor's) leaves it.
 */
class NavigateHandler(@JvmField val state: HomeState, @JvmField val viewModel: HomeViewModel) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        viewModel.navigateToLevel(index as Int)
        return Unit
    }
}

/** libraryNavigation's restart. */
class LibraryNavigationLambda(
    @JvmField val state: HomeState, @JvmField val fontSize: Long, @JvmField val visible: Boolean,
    @JvmField val flags: Int, @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LibraryUiKt.libraryNavigation(state, fontSize, visible, composer as Composer, CollectionGridContent.restartFlags(flags), defaults)
        return Unit
    }
}
