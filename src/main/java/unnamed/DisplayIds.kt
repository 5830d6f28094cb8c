package unnamed

import android.app.Activity
import android.os.Build
import android.view.Display

/** The display an activity shows on (missing from the first commit; written from its caller). */
object DisplayIds {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDisplayId(activity: Activity): Int {
        val display = if (Build.VERSION.SDK_INT >= 30) activity.display else activity.windowManager.defaultDisplay
        return display?.displayId ?: Display.DEFAULT_DISPLAY
    }
}
