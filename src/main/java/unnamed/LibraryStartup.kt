package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvevio.core.launch.defs.DefsUpdateWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job

class LibraryStartup(private val container: LibraryManager) {

    suspend operator fun invoke(scope: CoroutineScope, step: Byte) {
        // Steps 0, 4, 5 and the badge refresh wait in LibraryStartup.2.kt (see README).
        when (step.toInt()) {
            1 -> stepObserveSettings()
            2 -> stepScheduleDefsAndIndex()
            3 -> stepAwaitTasks()
        }
    }

    private suspend fun stepObserveSettings() {
        ManagerFlowTransform(container.settingsStore.source, container, 0).distinctUntilChanged()
            .collect(AppFileCleaner(1, container))
    }

    private suspend fun stepScheduleDefsAndIndex() {
        val container = this.container
        val application = container.application
        // Definitions are only refreshed while a network connection is available.
        val defsWork = OneTimeWorkRequest.Builder(DefsUpdateWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(application).enqueueUniqueWork("defs-update", ExistingWorkPolicy.KEEP, defsWork)
    }

    private suspend fun stepAwaitTasks() {
        // Suspends until every job under container.scope has finished.
        container.scope.coroutineContext.job.join()
    }
}
