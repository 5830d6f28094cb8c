package unnamed

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/** Reads the wallpaper colors once and again every time the system reports a change. */
internal fun wallpaperColorsProducer(context: Context): suspend ProduceStateScope<WallpaperColors?>.() -> Unit = colors@{
    // The wallpaper color API and its change listener exist only from API 27, so older devices
    // keep the initial state value.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return@colors
    // Conflated, so a burst of change callbacks collapses into one pending read and trySend never
    // suspends or fails.
    val channel = Channel<Unit>(Channel.CONFLATED)
    // Queue one signal so the colors are read right away.
    channel.trySend(Unit)
    val manager = WallpaperManager.getInstance(context)
    // Kind 0 forwards only changes of the system (home screen) wallpaper.
    val listener = WallpaperColorsListener(channel, 0)
    // If registration throws, the first read still runs and only later changes go unseen.
    runCatching {
        manager.addOnColorsChangedListener(listener, Handler(Looper.getMainLooper()))
    }
    try {
        // The channel is never closed, so this loop ends only when the producer is cancelled and
        // the finally block removes the listener.
        for (unit in channel) {
            value = withContext(Dispatchers.IO) {
                // Reading the colors can block, so it runs off the main thread. Only the home
                // screen wallpaper is read.
                WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            }
        }
    } finally {
        runCatching { manager.removeOnColorsChangedListener(listener) }
    }
}
