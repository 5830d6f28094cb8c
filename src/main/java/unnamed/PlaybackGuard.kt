package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PauseReason as HoldReason

internal object PlaybackGuard {
    /**
     * Volatile so that writes from other threads are seen by the polling loop.
     */
    @Volatile
    var playing = false

    @Volatile
    var lowMemoryUntil: Long = 0L

    /** The user's own hold on idle work, see [setUserHold]. */
    val userHoldState = MutableStateFlow(false)

    val userHoldFlow: StateFlow<Boolean> = userHoldState.asStateFlow()

    /** The system-imposed reason idle work has to wait, or null when there is none. */
    fun currentBlocker(): HoldReason? = when {
        playing -> HoldReason.PLAYING
        // elapsedRealtime is monotonic, so wall-clock changes neither extend nor shorten the
        // low-memory window.
        SystemClock.elapsedRealtime() < lowMemoryUntil -> HoldReason.LOW_MEMORY
        else -> null
    }

    fun setUserHold(on: Boolean) {
        userHoldState.value = on
    }

    /**
     * Polls once a second until nothing blocks idle work (returns null) or [timeoutMs] has passed
     * (returns the reason still blocking). A user hold is returned at once unless
     * [ignoreUserHold] is set.
     */
    suspend fun waitUntilClear(timeoutMs: Long, ignoreUserHold: Boolean): HoldReason? {
        // The deadline uses the same monotonic clock as lowMemoryUntil.
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        while (true) {
            val reason = when {
                ignoreUserHold -> currentBlocker()
                userHoldState.value -> HoldReason.USER
                else -> currentBlocker()
            } ?: return null
            // Only system blockers are waited out. While playing with a timeoutMs of 5000, this
            // returns PLAYING after about five seconds.
            if (reason == HoldReason.USER || SystemClock.elapsedRealtime() >= deadline) return reason
            // delay is cancellable, so cancelling the caller also ends the wait.
            delay(1000)
        }
    }
}
