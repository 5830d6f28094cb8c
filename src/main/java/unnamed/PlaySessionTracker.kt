package unnamed

import android.os.Handler
import android.os.Looper
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the per-display play state: the game being played (current), the last game started
 * (recent), the displays that show Home, and ends a session some time after Home came back over
 * it. The code also reaches it as the container's display tracker (cardScanState). When a session
 * ends its play time is added to the game's row; [services] gives the launch history it goes to.
 */
class PlaySessionTracker(val monitor: SessionMonitor, val services: () -> Any?) {
    /** Posts the scheduled ends; made on first use so the tracker can be built off the main thread. */
    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /** Displays that currently show Home (display id to true). */
    @JvmField
    val foregroundDisplay: MutableStateFlow<Map<Int, Boolean>> = MutableStateFlow(emptyMap())

    /** The game being played, null when none is. */
    @JvmField
    val nowPlaying: MutableStateFlow<NowPlaying?> = MutableStateFlow(null)

    /** The last game started, kept after its session ended so that it can be resumed or closed. */
    @JvmField
    val recent: MutableStateFlow<RecentSession?> = MutableStateFlow(null)

    val current: MutableStateFlow<NowPlaying?> get() = nowPlaying

    /** Displays where the current game does not count as in front. */
    val blockedDisplays: MutableStateFlow<Map<Int, Boolean>> get() = foregroundDisplay

    @JvmField val assignments: MutableStateFlow<Map<Int, Boolean>> = foregroundDisplay

    /** The launcher screen's name for the displays that show Home (it asks whether its own does). */
    @JvmField val activeDisplays: StateFlow<Map<Int, Boolean>> = foregroundDisplay

    private var pendingEnd: Runnable? = null

    /** When the current session last came in front: its launch, or its resume after an end. */
    private var playingSince = 0L

    /** A game was started or brought back: it is the current and the recent one. */
    fun setCurrent(session: NowPlaying) {
        cancelEnd()
        // Another session in front ends here; the same session moved or resumed goes on.
        val current = nowPlaying.value
        if (current?.sessionId != session.sessionId) {
            current?.let { ended(it) }
            playingSince = System.currentTimeMillis()
        }
        nowPlaying.value = session
        recent.value = RecentSession(session, System.currentTimeMillis())
    }

    /** The game now fills displayId (both displays when spanned), so Home no longer shows there. */
    fun updateDisplays(displayId: Int?, spanned: Boolean) {
        val id = displayId ?: 0
        foregroundDisplay.value = if (spanned) emptyMap() else foregroundDisplay.value - id
    }

    /** Forgets the current and the recent game. */
    fun clear() {
        cancelEnd()
        nowPlaying.value?.let { ended(it) }
        nowPlaying.value = null
        recent.value = null
    }

    /** The launcher came back in front: the game is no longer current but stays the recent one. */
    fun returnedToLauncher() {
        cancelEnd()
        nowPlaying.value?.let { ended(it) }
        nowPlaying.value = null
    }

    /**
     * Adds the time since the session came in front to the game's play time (its session was
     * counted at launch); a session resumed after its end adds only the time since the resume.
     */
    private fun ended(session: NowPlaying) {
        val history = services() as? LaunchRepository ?: return
        val playedMs = (System.currentTimeMillis() - playingSince).coerceAtLeast(0L)
        monitor.scope.launch {
            LibraryDatabase.getInstance(history.application).gameDao().recordLaunch(session.game.id, playedMs, 0)
        }
    }

    /**
     * Home was shown over the game without a Home press: unless the game comes back first, its
     * session ends after [END_DELAY_MS]. Callers hold the tracker's lock.
     */
    fun scheduleEnd(session: NowPlaying, displayId: Int) {
        cancelEnd()
        val end = Runnable {
            synchronized(this) {
                pendingEnd = null
                // Ends only the session it was scheduled for, and only while Home still shows.
                if (nowPlaying.value === session && foregroundDisplay.value.containsKey(displayId)) {
                    ended(session)
                    nowPlaying.value = null
                }
            }
        }
        pendingEnd = end
        handler.value.postDelayed(end, END_DELAY_MS)
    }

    private fun cancelEnd() {
        pendingEnd?.let { handler.value.removeCallbacks(it) }
        pendingEnd = null
    }

    companion object {
        const val END_DELAY_MS = 10_000L

        @JvmStatic
        fun isTracked(map: Map<*, *>, displayId: Int?): Boolean = displayId != null && map.containsKey(displayId)

        @JvmStatic
        fun containsDisplay(map: Map<*, *>, displayId: Int?): Boolean = isTracked(map, displayId)
    }
}

/** The last game started and when. */
class RecentSession(@JvmField val nowPlaying: NowPlaying, @JvmField val startedAt: Long)



val NowPlaying.activityName: String? get() = activityClass

val NowPlaying.spanned: Boolean get() = twoScreen

fun NowPlaying.copy(displayId: Int?): NowPlaying =
    NowPlaying(game, emulatorLabel, startedAt, displayId, twoScreen, packageName, activityClass, sessionId)
