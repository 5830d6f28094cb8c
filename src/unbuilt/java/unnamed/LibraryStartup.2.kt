package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

// The rest of LibraryStartup (src/main/java/unnamed/LibraryStartup.kt), waiting:
// - steps 0 and 4 and the flows they read (container.fileStore, StateFlowTransform, FlowTransform,
//   container.statusScope, container.deviceSource, CompanionActivity.busy, onScanStateChanged) and
//   AppFileCleaner kind 0 (SuspendTask's RomM queue) are not in the first commit or not built;
// - the badge refresh reads container.cardScanState as a flow, while the other first-commit users
//   of that name read it as the display tracker (step 5, built, reads the app preferences there);
// - step 2's container.prepare() is not in the first commit, and the scraper's definition tasks
//   (container.scraper.*) wait for the scraping classes. Its MediaIndexer.indexUri is built in
//   LibraryStartup.kt (with the data folder's URI, which this call lacks).
class LibraryStartup(private val container: LibraryManager) {

    /**
     * Every step value outside 0 to 5, negatives included, refreshes the badge.
     */
    suspend operator fun invoke(scope: CoroutineScope, step: Byte) {
        when (step.toInt()) {
            0 -> stepObserveFileStore()
            4 -> stepCollectScanState()
            else -> stepRefreshBadge()
        }
    }

    private suspend fun stepObserveFileStore() {
        u36.C(FlowTransform(StateFlowTransform(container.fileStore, 3), 0))
            .collect(AppFileCleaner(0, container))
    }

    private suspend fun stepScheduleDefsAndIndex() {
        val container = this.container
        val application = container.application
        val appScope = container.appScope
        // Runs before any work is scheduled or launched.
        container.prepare()
        val store = container.scraper
        // Each task runs in its own coroutine, so these steps have no guaranteed order or
        // completion between them.
        appScope.launch { store.setupDefsScraper() }
        appScope.launch { store.cleanupDefs() }
        appScope.launch { store.scrapeDefs() }
        appScope.launch { store.indexDefs() }
        appScope.launch { store.updateDefsFromRoms() }
        appScope.launch { store.startDefsSchedule() }
    }

    private suspend fun stepCollectScanState() {
        val manager = container.statusScope
        u36.v(
            combine(
                manager.entries,
                manager.state,
                container.deviceSource.devices,
                container.settingsStore.source,
                CompanionActivity.busy,
            ) { entries, state, devices, settings, busy -> listOf(entries, state, devices, settings, busy) },
        ) { value -> container.onScanStateChanged(value) }
    }

    private suspend fun stepRefreshBadge() {
        // Keeps collecting until the coroutine is cancelled.
        container.cardScanState.collect { }
    }
}
