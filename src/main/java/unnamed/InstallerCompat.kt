package unnamed

import android.content.pm.PackageInstaller
import android.os.Build
import androidx.annotation.RequiresApi

/** API 31 session options: an update of this app may go through without asking the user. */
@RequiresApi(Build.VERSION_CODES.S)
object InstallerCompat {
    @JvmStatic
    fun configure(params: PackageInstaller.SessionParams) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
    }
}
