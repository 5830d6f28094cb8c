@file:JvmName("NowPlayingButtons")

package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/**
 * The transport buttons ScreenContent draws (QuietModeKt.iconButton/textButton, missing from the
 * first commit; bound by src/main/mapping/QuietModeKt.txt): material3 Button for the Primary style,
 * OutlinedButton otherwise, as SaveStateParts.listTile; a button whose `selected` is true or false
 * reads as selected or not (null: no selection). The icon drawings are not in the first commit, so
 * an icon button shows its label. The other flags change nothing: nothing tells what they do.
 */
@Composable
fun iconButton(icon: IconImage, label: String, onClick: () -> Unit, modifier: Modifier?, style: ButtonStyle,
               flag1: Boolean, flag2: Boolean, selected: Boolean?) {
    transportButton(label, onClick, modifier, style, selected)
}

@Composable
fun textButton(label: String, onClick: () -> Unit, modifier: Modifier? = null, style: ButtonStyle, extra: Any? = null,
               icon: IconImage?, flag1: Boolean = false, flag2: Boolean, selected: Boolean?, flag3: Boolean = false,
               flag4: Boolean = false, extra2: Any? = null) {
    transportButton(label, onClick, modifier, style, selected)
}

@Composable
private fun transportButton(label: String, onClick: () -> Unit, modifier: Modifier?, style: ButtonStyle, selected: Boolean?) {
    val m = (modifier ?: Modifier).let { if (selected != null) it.semantics { this.selected = selected } else it }
    if (style == ButtonStyle.Primary) Button(onClick, m) { Text(label) } else OutlinedButton(onClick, m) { Text(label) }
}
