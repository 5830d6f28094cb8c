@file:JvmName("GameDetailScreen")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A game's detail screen: the composable that makes the first commit's GameDetailContent (with the
 * game, the theme and the back, play and favorite callbacks) is missing from the first commit, and
 * GameDetailContent itself waits (its detail model and image loaders are missing); this draws what
 * GameDetailContent draws, in its order: the title, the meta line (the system's name, the year, the
 * developer, "N players", joined with " · "), the buttons "Play" and "Favorite"/"Unfavorite", the
 * description, the cover (the library's game card), and the hint "Back" (the back button does it too). [button] is the focused
 * button (0 Play, 1 Favorite).
 */
@Composable
fun GameDetail(game: GameEntry, systemName: String?, theme: ClamshellTheme, button: Int,
               onPlay: () -> Unit, onToggleFavorite: () -> Unit, onBack: () -> Unit) {
    // the back button (B) returns while the detail shows
    BackHandler(onBack = onBack)
    val g = game.game
    val text = Color(theme.onBackground)
    Column(Modifier.fillMaxSize().background(Color(theme.background)).padding(32.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(g.title, color = text)
        val meta = listOfNotNull(systemName, g.releaseYear?.toString(), g.developer, g.players?.let { "$it players" }).joinToString(" · ")
        if (meta.isNotEmpty()) Text(meta, color = Color(theme.onSurfaceMuted))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Play", Modifier.clickable(onClick = onPlay).semantics { selected = button == 0 }, color = text)
            Text(if (g.favorite) "Unfavorite" else "Favorite", Modifier.clickable(onClick = onToggleFavorite).semantics { selected = button == 1 }, color = text)
        }
        g.description?.let { Text(it, Modifier.widthIn(max = 560.dp), color = text) }
        LibraryUiKt.itemCard(GameTile(null, game, null, null, 12), 200f, currentComposer as Composer, 0)
        Text("Back", Modifier.clickable(onClick = onBack), color = Color(theme.onSurfaceMuted))
    }
}
