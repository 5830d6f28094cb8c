package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Watches the launcher's own activities: while one of them is started the launcher is in front
 * and no game is being played on top of it.
 */
class SessionMonitor(val application: Application, val scope: CoroutineScope) :
    Application.ActivityLifecycleCallbacks {
    private var started = 0
    private val inFront = MutableStateFlow(false)

    /** True while at least one of the launcher's activities is started. */
    val launcherInFront: StateFlow<Boolean> get() = inFront

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        inFront.value = true
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        inFront.value = started > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
