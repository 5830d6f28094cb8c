package unnamed

import android.content.pm.LauncherApps
import android.os.UserHandle

/**
 * Missing from the first commit; written from its caller: the LauncherApps callback that
 * LauncherAppsRepository registers (kind 0). Every change to a package evicts its icon and reloads
 * the app list (evictPackage).
 */
class PackageCallback(private val repository: LauncherAppsRepository, private val kind: Byte) : LauncherApps.Callback() {
    override fun onPackageRemoved(packageName: String?, user: UserHandle?) = repository.evictPackage(packageName)

    override fun onPackageAdded(packageName: String?, user: UserHandle?) = repository.evictPackage(packageName)

    override fun onPackageChanged(packageName: String?, user: UserHandle?) = repository.evictPackage(packageName)

    override fun onPackagesAvailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) =
        packageNames.orEmpty().forEach { repository.evictPackage(it) }

    override fun onPackagesUnavailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) =
        packageNames.orEmpty().forEach { repository.evictPackage(it) }
}
