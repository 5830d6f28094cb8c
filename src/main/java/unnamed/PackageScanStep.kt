package unnamed

import kotlin.coroutines.Continuation

/**
 * Missing from the first commit; written from its caller, the coroutine that LauncherAppsRepository
 * launches on the IO dispatcher when it is built (kind 0): it loads the launchable apps into
 * `backing`, then again each time `updates` emits (a package added, changed or removed).
 */
class PackageScanStep(private val kind: Byte, completion: Continuation<*>?, private val repository: LauncherAppsRepository) :
    ScopeLambda() {
    override suspend fun run(): Any? {
        repository.backing.value = repository.loadLaunchableApps()
        repository.updates.collect { repository.backing.value = repository.loadLaunchableApps() }
        return Unit
    }
}
