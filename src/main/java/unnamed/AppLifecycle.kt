/*
 * Keeps a count of the application's started activities and writes to the publisher's foreground
 * flag whether any are started.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells [ShortcutPublisher] whether any of the app's activities is started (the app is in front). */
object AppLifecycle {
    /**
     * Each call registers another callback with its own count, so one call per publisher is
     * enough.
     */
    fun observe(publisher: ShortcutPublisher) {
        publisher.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Each start raises the count and each stop lowers it.
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                started++
                publisher.foreground.value = true
            }

            // A start sets foreground true at once, but a stop clears it only at zero: with two
            // started and one stopped, the count is 1 and foreground stays true.
            override fun onActivityStopped(activity: Activity) {
                started--
                publisher.foreground.value = started > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
