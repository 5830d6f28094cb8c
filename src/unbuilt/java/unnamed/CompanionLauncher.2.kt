package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity

// The rest of CompanionLauncher (src/main/java/unnamed/CompanionLauncher.kt), waiting: the overlay
// flow (the combine of scope.store.changes and the activity's exposedFlag through createHandler kind
// 3 into activityCallback kind 1), the state flow that repeats it while STARTED, and the cover flow
// (getCoverState().states through LiveDataHolder kind 1 into activityCallback kind 2). Missing from
// the first commit with nothing telling what they do: activityCallback, createHandler, jj1, fl0,
// LiveDataHolder kind 1, the container's store and cover state.
class CompanionLauncher(
    private val scope: LibraryManager,
    private val activity: CompanionActivity,
) {
    suspend fun runOverlayFlow() {
        // Store changes and exposedFlag are the inputs watched here.
        ca.k(
            activityCallback(activity, 1),
            fl0.m,
            jj1(createHandler(3, null, 0), null, 4),
            arrayOf(scope.store.changes, activity.exposedFlag),
        )
    }

    suspend fun runStateFlow() {
        qi3.x(activity, h73.STARTED) { runOverlayFlow() }
    }

    suspend fun runCoverFlow() {
        // Cover states use activityCallback variant 2, while the overlay flow uses variant 1.
        u36.C(LiveDataHolder(scope.getCoverState().states, 1))
            .collect(activityCallback(activity, 2))
    }
}
