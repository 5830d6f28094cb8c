package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two roles, by constructor (like ApkInstaller's type 1, the first commit's other copy of this
 * class): with a source and the auto-start flag it follows the cover store; with a capture
 * session and the game library it watches the screen going on and off once started.
 */
class LibraryWatcher private constructor(
    val application: Application,
    val source: Any?,
    val library: Any?,
    val scope: CoroutineScope,
    val autoStart: Boolean,
) {
    constructor(application: Application, source: Any?, scope: CoroutineScope, autoStart: Boolean) :
        this(application, source, null, scope, autoStart)

    constructor(application: Application, source: Any?, library: Any?, scope: CoroutineScope) :
        this(application, source, library, scope, false)

    /** Whether the screen is on, as the last SCREEN_ON/SCREEN_OFF broadcast said. */
    val screenOn = MutableStateFlow(true)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> screenOn.value = true
                Intent.ACTION_SCREEN_OFF -> screenOn.value = false
            }
        }
    }

    /** Registers for the screen broadcasts. */
    fun start() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        application.registerReceiver(receiver, filter)
    }
}
