package unnamed

import android.content.ComponentName
import android.os.UserHandle

/**
 * Missing from the first commit; written from its callers (LauncherAppsRepository builds one per
 * launchable package, MultiComparator kind 2 orders them by label, the app sheet reads the
 * package): a launchable app as LauncherApps lists it, before the user's preferences apply.
 * [isGame] is what the app declares (the game category or the legacy game flag).
 */
data class InstalledApp(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val component: ComponentName,
    @JvmField val user: UserHandle,
    @JvmField val isGame: Boolean,
    @JvmField val versionName: String?,
    @JvmField val installTime: Long,
)
