package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/** Follows a library source (the cover store, or the game library with captures) for changes. */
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

    var started = false
        private set

    init {
        if (autoStart) start()
    }

    fun start() {
        started = true
    }
}
