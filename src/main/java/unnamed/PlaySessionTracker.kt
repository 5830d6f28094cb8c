package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the per-display play state: the displays that show Home and the game being played, and
 * ends a session some time after Home came back over it. The code also reaches it as the
 * container's display tracker.
 */
class PlaySessionTracker(val monitor: SessionMonitor, val services: () -> Any?) {
    /** Posts the scheduled ends; made on first use so the tracker can be built off the main thread. */
    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /** Displays that currently show Home (display id to true). */
    @JvmField
    val foregroundDisplay: MutableStateFlow<Map<Int, Boolean>> = MutableStateFlow(emptyMap())

    companion object {
        @JvmStatic
        fun isTracked(map: Map<*, *>, displayId: Int?): Boolean = displayId != null && map.containsKey(displayId)
    }
}
