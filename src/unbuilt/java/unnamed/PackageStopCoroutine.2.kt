package unnamed

// The rest of PackageStopCoroutine; saveStopped, forceStop and moveToGenre are built
// (src/main/java/unnamed/PackageStopCoroutine.kt).

import kotlinx.coroutines.flow.first

public class PackageStopCoroutine(private val repository: HomeViewModel, private val packageName: String) {

    public suspend fun lookupState(): Any? {
        return this.repository.stateFlow.first(PackageLaunchContinuation(packageName, null, 0))
    }
}
