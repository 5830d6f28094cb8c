@file:JvmName("SetupTileViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The extras step's tile (SetupTiles.tile; missing from the first commit): the option [key]'s
 * focus and click (MenuComposables.menuAnchor, as the setup's rows), padded as a setup row
 * (16 by 9 dp), its [title], [caption] (the setup's caption text), then its [status] (the accent
 * label, "Installing", "Signed in") or its [action] ("Pick defaults ›"), and a progress bar while
 * [progress] is set; in the setup row's palette (providePalette: the focused tile's texts in the
 * colour that contrasts with its accent fill).
 */
@Composable
fun SetupTile(key: String, state: SetupState, title: String, caption: String, modifier: Modifier, status: String?, action: String?, progress: Float?) {
    val composer = currentComposer as Any as Composer
    val anchored = MenuComposables.menuAnchor(modifier as Any as ChainableOp, key, state, null, composer, 0, 20) as Any as Modifier
    // its texts in the palette of a setup row (MenuComposables.providePalette, as menuItem gives its
    // row's content): the highlighted copy's on the focused tile, which menuAnchor fills with the accent
    val body: @Composable () -> Unit = {
        val text = Color(ConfigLocal.theme.current.primaryText.toULong())
        Text(title, color = text)
        MenuComposables.captionText(caption, Modifier as Any as ChainableOp, currentComposer as Any as Composer, 0)
        if (status != null) MenuComposables.uppercaseLabel(status, currentComposer as Any as Composer, 0)
        if (action != null) Text(action, color = text)
        if (progress != null) LinearProgressIndicator(progress = { progress })
    }
    Column(anchored.padding(horizontal = 16.dp, vertical = 9.dp)) {
        MenuComposables.providePalette(MenuComposables.matchesFilter(state, key),
            rememberComposableLambda(key.hashCode(), true, body) as Any as ComposeGroupWrapper, currentComposer as Any as Composer, 0)
    }
}
