package unnamed

import android.content.pm.LauncherApps
import android.os.UserHandle

/**
 * The LauncherApps callback AddonPromptManager registers (kind 1; missing from the first commit). The
 * first commit has no body for its package events, so they do nothing.
 */
class LauncherCallback(private val manager: AddonPromptManager, private val kind: Byte) : LauncherApps.Callback() {
    override fun onPackageRemoved(packageName: String?, user: UserHandle?) {
    }

    override fun onPackageAdded(packageName: String?, user: UserHandle?) {
    }

    override fun onPackageChanged(packageName: String?, user: UserHandle?) {
    }

    override fun onPackagesAvailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) {
    }

    override fun onPackagesUnavailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) {
    }
}
