package unnamed

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.core.launch.defs.DefsUpdateWorker
import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LibraryStartup(private val container: LibraryManager) {

    /**
     * Every step value outside 0 to 5, negatives included, refreshes the badge.
     */
    suspend operator fun invoke(scope: CoroutineScope, step: Byte) {
        when (step.toInt()) {
            0 -> stepObserveFileStore()
            1 -> stepObserveSettings()
            2 -> stepScheduleDefsAndIndex()
            3 -> stepAwaitTasks()
            4 -> stepCollectScanState()
            5 -> stepCombineSignIn()
            else -> stepRefreshBadge()
        }
    }

    private suspend fun stepObserveFileStore() {
        u36.C(FlowTransform(StateFlowTransform(container.fileStore, 3), 0))
            .collect(ManagerCollector(container, 0))
    }

    private suspend fun stepObserveSettings() {
        u36.C(ManagerFlowTransform(container.settingsStore.source, container, 0))
            .collect(ManagerCollector(container, 1))
    }

    private suspend fun stepScheduleDefsAndIndex() {
        val container = this.container
        val application = container.application
        val appScope = container.appScope
        // Runs before any work is scheduled or launched.
        container.prepare()
        // Definitions are only refreshed while a network connection is available.
        val defsWork = OneTimeWorkRequest.Builder(DefsUpdateWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(application).b("defs-update", defsWork)
        val store = container.scraper
        // Each task runs in its own coroutine, so these steps have no guaranteed order or
        // completion between them.
        appScope.launch { store.setupDefsScraper() }
        appScope.launch { store.cleanupDefs() }
        appScope.launch { store.scrapeDefs() }
        appScope.launch { store.indexDefs() }
        appScope.launch { store.updateDefsFromRoms() }
        appScope.launch { store.startDefsSchedule() }
        val applicationContext = application.applicationContext
        val db = LibraryDatabase.getInstance(applicationContext)
        appScope.launch(Dispatchers.IO) {
            MediaIndexer.indexUri(applicationContext, db)
        }
    }

    private suspend fun stepAwaitTasks() {
        // Suspends until every job under container.scope has finished.
        container.scope.join()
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

    /**
     * The values are dropped, so the collector only learns that settings or card scan state
     * changed, once both have emitted.
     */
    private suspend fun stepCombineSignIn() {
        combine(
            container.settingsStore.source,
            container.cardScanState
        ) { settings, status -> Unit }.collect(ManagerCollector(container, 2))
    }

    private suspend fun stepRefreshBadge() {
        // Keeps collecting until the coroutine is cancelled.
        container.cardScanState.collect { }
    }
}
