package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvevio.launcher.MainActivity

/**
 * Attaches the frame-rate monitor to the home activity's window while it is resumed, and stores
 * the jank figure for the usage report when it pauses.
 */
class FrameRateWatch(private val monitor: FrameRateMonitor) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) monitor.start(activity.window)
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            monitor.stop()
            monitor.saveJank(activity.applicationContext)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
