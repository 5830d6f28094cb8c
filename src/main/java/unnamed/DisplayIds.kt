package unnamed

import android.app.Activity

/** The display an activity shows on (missing from the first commit; written from its caller). */
object DisplayIds {
    /** An activity's window manager is the one of its display, so its default display is the activity's. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDisplayId(activity: Activity): Int = activity.windowManager.defaultDisplay.displayId
}
