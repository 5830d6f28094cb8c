package unnamed

import android.os.Handler
import android.os.Looper

/** Runs [action] once, [delaySeconds] after the last of a burst of [submit] calls. */
class Debouncer(val action: () -> Unit, val delaySeconds: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { action() }

    fun submit() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delaySeconds * 1000L)
    }
}
