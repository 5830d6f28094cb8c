@file:JvmName("LibraryRailParts")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Modifiers the library's navigation rail calls (LibraryUiKt.navigationRail), missing from the
 * first commit and written from its calls; the decompiled Java reaches them through
 * src/main/mapping/CommonWidgets.txt and FocusIndicators.txt.
 */

/** A click on the element ([label] its click label, none given by the rail). */
fun clickable(modifier: Modifier, onClick: () -> Unit, label: String?, defaults: Int): Modifier =
    modifier.clickable(onClickLabel = label, onClick = onClick)

/**
 * The focus ring of an element the pad focuses (the rail's entry on the dock index): while
 * [focused], a ring of the theme's focusRingOuter in [shape], and the element reads as selected.
 * The ring's width is not in the first commit: 2 dp is filled. The other arguments (the rail
 * passes false, null, false, null) are not used.
 */
@Composable
fun focusRing(modifier: Modifier, focused: Boolean, shape: Shape, inset: Boolean, color: Any?, pulse: Boolean, padding: Any? = null): Modifier {
    if (!focused) return modifier
    val theme = ThemeLocals.LocalColors.current
    return modifier.semantics { selected = true }.border(2.dp, Color(theme.focusRingOuter.toULong()), shape)
}
