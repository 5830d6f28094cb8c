package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity

class CompanionLauncher(
    private val scope: LibraryManager,
    private val activity: CompanionActivity,
) {
    suspend fun runDisplayFlow() {
        val tracker = scope.tracker
        val first = tracker.primary
        val second = tracker.secondary
        // Tracker values are read once, when the flow starts.
        u36.C(sj1(first, second, CompanionActivityContinuation(scope, activity))).collect(CompanionStateCollector(activity, 1))
    }

}
