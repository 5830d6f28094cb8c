/*
 * Wires the companion activity to LibraryManager's flows: the tracker's primary and secondary
 * values, with a CompanionActivityContinuation, go through sj1 and u36.C to
 * CompanionStateCollector; store changes and the activity's exposedFlag go to an overlay callback;
 * and cover states go to another activity callback.
 */
package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity
import unnamed.CombineInternal as ca
import unnamed.RepeatOnLifecycle as qi3

class CompanionLauncher(
    private val scope: LibraryManager,
    private val activity: CompanionActivity,
) {
    suspend fun runDisplayFlow() {
        val tracker = scope.tracker
        val first = tracker.primary
        val second = tracker.secondary
        u36.C(sj1(first, second, CompanionActivityContinuation(scope, activity))).collect(CompanionStateCollector(activity, 1))
    }

    suspend fun runOverlayFlow() {
        ca.k(
            activityCallback(activity, 1),
            fl0.m,
            jj1(createHandler(3, null, 0), null, 4),
            arrayOf(scope.store.changes, activity.exposedFlag),
        )
    }

    suspend fun runStateFlow() {
        // Hands runOverlayFlow to qi3.x with h73.STARTED instead of calling it directly; within
        // this class only this method calls it.
        qi3.x(activity, h73.STARTED) { runOverlayFlow() }
    }

    suspend fun runCoverFlow() {
        u36.C(LiveDataHolder(scope.getCoverState().states, 1))
            .collect(activityCallback(activity, 2))
    }
}
