@file:JvmName("SetupTileViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The extras step's tile (SetupTiles.tile; missing from the first commit): the option [key]'s
 * focus and click (MenuComposables.menuAnchor, as the setup's rows), padded as a setup row
 * (16 by 9 dp), its [title], [caption] (the setup's caption text), then its [status] (the accent
 * label, "Installing", "Signed in") or its [action] ("Pick defaults ›"), and a progress bar while
 * [progress] is set.
 */
@Composable
fun SetupTile(key: String, state: SetupState, title: String, caption: String, modifier: Modifier, status: String?, action: String?, progress: Float?) {
    val composer = currentComposer as Any as Composer
    val anchored = MenuComposables.menuAnchor(modifier as Any as ChainableOp, key, state, null, composer, 0, 20) as Any as Modifier
    Column(anchored.padding(horizontal = 16.dp, vertical = 9.dp)) {
        Text(title)
        MenuComposables.captionText(caption, Modifier as Any as ChainableOp, currentComposer as Any as Composer, 0)
        if (status != null) MenuComposables.uppercaseLabel(status, currentComposer as Any as Composer, 0)
        if (action != null) Text(action)
        if (progress != null) LinearProgressIndicator(progress = { progress })
    }
}
