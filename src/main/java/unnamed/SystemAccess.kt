package unnamed

import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether a special access that the user grants in the system settings is on: usage access by
 * default, drawing over other apps with [OVERLAY].
 */
class SystemAccess(val application: Application, val kind: Int = USAGE) {
    val granted = MutableStateFlow(false)

    /** Reads the access again; the user may have changed it in the system settings. */
    fun refresh(): Boolean {
        val now = if (kind == OVERLAY) {
            Settings.canDrawOverlays(application)
        } else {
            val ops = application.getSystemService(AppOpsManager::class.java)!!
            ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), application.packageName) ==
                AppOpsManager.MODE_ALLOWED
        }
        granted.value = now
        return now
    }

    companion object {
        const val USAGE = 0
        const val OVERLAY = 27
    }
}
