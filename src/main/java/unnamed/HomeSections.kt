@file:JvmName("HomeSections")

package unnamed

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

/**
 * The now-playing section of the other screen ("The other screen shows what you have selected, and
 * Now Playing during a game"): missing from the first commit, written from its callers. Its restart
 * lambda (SwitchedComposeLambda kind 12) gives its arguments: the game now playing and the
 * now_playing_dim and now_playing_layout settings. The dim setting keys the first commit's dim
 * effect, TaggedLambda kind 12 (with the activity and whether a game plays): with OFF, while a game
 * plays, the companion gets its dim flag (another activity its window brightness 0); the effect's
 * handle (TaskRunner kind 5) resets it when a key changes or the section leaves. The layout has one
 * value (HERO): the game's cover above its title and emulator.
 */
@Composable
fun heroSection(nowPlaying: NowPlaying?, dimMode: DimMode, heroMode: HeroMode) {
    val activity = LocalContext.current as? Activity
    val playing = nowPlaying != null
    val state = remember(playing) { mutableStateOf(playing) }
    DisposableEffect(dimMode, activity, state) {
        val handle = TaggedLambda(dimMode, activity, state, 12.toByte()).transform(this) as ComponentHandle
        onDispose { handle.run() }
    }
    val session = nowPlaying ?: return
    Column {
        val coverPath = session.game.coverPath ?: session.game.coverThumbPath
        val cover = remember(coverPath) { coverPath?.let { BitmapFactory.decodeFile(it) } }
        if (cover != null) {
            Image(cover.asImageBitmap(), contentDescription = session.game.title)
        }
        Text(session.game.title)
        Text(session.emulatorLabel)
    }
}
