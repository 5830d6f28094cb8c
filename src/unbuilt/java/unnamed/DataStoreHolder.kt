/*
 * Keeps a cached theme state in a state flow for collectors, and updateState merges new states
 * through a compare-and-set retry loop so a concurrent change is never overwritten unseen.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class DataStoreHolder {
    val stateFlow: MutableStateFlow<Any>

    constructor() {
        stateFlow = MutableStateFlow(ThemeState.Empty)
    }

    constructor(size: Int) {
        stateFlow = MutableStateFlow(IntArray(size))
    }

    suspend fun collect(collector: FlowCollector<Any>): Nothing {
        stateFlow.collect(collector)
    }

    val state: ThemeState get() = stateFlow.value as ThemeState

    /** Replaces the cached state unless it is final or already holds a version at least as new. */
    fun updateState(newState: ThemeState) {
        while (true) {
            val current = stateFlow.value
            val cached = current as ThemeState
            // Empty or loading is always replaced, loaded only by a newer version (cached 3 and
            // new 3 keeps cached), and failed stays.
            val next = when (cached) {
                is ThemeLoading,
                ThemeState.Empty -> newState

                is ThemeLoaded -> if (newState.version <= cached.version) cached else newState

                is ThemeFailed -> cached

                is ThemeTransient -> error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
            // A lost race re-reads the value and recomputes.
            if (stateFlow.compareAndSet(current, next)) return
        }
    }
}
