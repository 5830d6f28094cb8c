package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvevio.launcher.MainActivity

/**
 * The home activity's services while it is resumed: the focused game's music (MusicFollower),
 * the UI sounds (SoundFollower, started with the first resume) and the frame-rate monitor on its window; the jank figure is stored for the usage report when
 * it pauses.
 */
class HomeActivityWatch(private val container: LibraryManager) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            container.homeShown.value = true
            container.musicFollower
            container.soundFollower
            container.frameRateMonitor.start(activity.window)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            container.homeShown.value = false
            container.frameRateMonitor.stop()
            container.frameRateMonitor.saveJank(activity.applicationContext)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
