package com.zenvevio.launcher.ui.companion

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.flow.StateFlow
import unnamed.NowPlaying

/**
 * What the companion shows (missing from the first commit; written for CompanionActivity): while a
 * game plays, its cover (the game row's cover file, when it decodes), its title and the emulator
 * it runs in; nothing while none plays. With [dimmed] set it is covered in black, the companion's
 * form of the window brightness 0 that the code sets on other activities.
 */
@Composable
fun CompanionScreen(nowPlaying: StateFlow<NowPlaying?>, dimmed: StateFlow<Any?>) {
    val playing by nowPlaying.collectAsState()
    val dim by dimmed.collectAsState()
    Box(Modifier.fillMaxSize()) {
        playing?.let { session ->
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
        if (dim == true) {
            Box(Modifier.fillMaxSize().background(Color.Black))
        }
    }
}
