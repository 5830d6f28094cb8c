@file:JvmName("ContinuePlaying")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The home screen's "Continue playing" panel pieces that PanelLambda calls and the first commit
// lacks; written from PanelLambda's calls, with Compose's own defaults where the code gives no
// value. The decompiled Java reaches them through src/main/mapping (PlayedItemCard, Placeholders,
// PanelParts, SystemList).

/** A played game's card of [width] x [height] dp: a cover placeholder (the theme's raised surface) with the game's title. */
@Composable
fun PlayedItemCard(item: GameEntry, width: Float, height: Float, selected: Boolean, modifier: Modifier) {
    Box(modifier.size(width.dp, height.dp).background(Color(ConfigLocal.theme.current.surfaceRaised.toULong())).semantics { this.selected = selected }) {
        Text(item.title)
    }
}

/** A message in place of content: [title] at [fontSize], and [detail] under it when not empty. */
@Composable
fun Placeholder(title: String, detail: String, fontSize: TextUnit, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title, fontSize = fontSize)
        if (detail.isNotEmpty()) Text(detail)
    }
}

/** The current game's heading under (tall) or beside (wide) its card: its title and system. */
@Composable
fun PanelHeader(item: GameEntry) {
    Column {
        Text(item.title)
        Text(item.game.systemId)
    }
}

/** A recent game at [position] (the current game is 0), [width] dp wide at the card's 16:9; a click selects it. */
@Composable
fun RecentItem(position: Int, item: GameEntry, width: Float, selectedIndex: Int?, onSelect: (Any?) -> Any?) {
    PlayedItemCard(item, width, 9.0f * width / 16.0f, selectedIndex == position,
        Modifier.clickable { onSelect(position) })
}

/** The recent games in a column [spacing] dp apart, each as wide as the column, drawn by [item]. */
@Composable
fun RecentList(spacing: Float, recent: List<*>, item: ComposableLambda) {
    BoxWithConstraints {
        val width = maxWidth.value
        Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            recent.forEachIndexed { index, entry -> item.invoke(index + 1, entry, Dp(width), currentComposer, 0) }
        }
    }
}

/** The current game's card filling its box; selected at index 0, where a click selects it. */
@Composable
fun ContinueItem(item: GameEntry, selectedIndex: Int?, onSelect: (Any?) -> Any?) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        PlayedItemCard(item, maxWidth.value, maxHeight.value, selectedIndex == 0, Modifier.clickable { onSelect(0) })
    }
}

/** The systems as a list of their names; the selected one is marked and a click hands it to [onEvent]. */
@Composable
fun SystemList(items: List<*>?, selected: String?, nameOf: (Any?) -> Any?, onEvent: (Any?) -> Any?,
               onQuery: (Any?) -> Any?, config: ScreenConfig?, modifier: Modifier) {
    Column(modifier) {
        items.orEmpty().forEach { id ->
            Text(nameOf(id).toString(), Modifier.semantics { this.selected = id == selected }.clickable { onEvent(id) })
        }
    }
}
