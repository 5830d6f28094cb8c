package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvevio.launcher.MainActivity

/**
 * The home activity's services: the focused game's music follows the home screen from its start;
 * the frame-rate monitor is attached to its window while it is resumed, and the jank figure is
 * stored for the usage report when it pauses.
 */
class HomeActivityWatch(private val container: LibraryManager) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) container.musicFollower
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) container.frameRateMonitor.start(activity.window)
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            container.frameRateMonitor.stop()
            container.frameRateMonitor.saveJank(activity.applicationContext)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
