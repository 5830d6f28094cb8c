package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.core.launch.defs.DefsUpdateWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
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
        val applicationContext = application.applicationContext
        val db = LibraryDatabase.getInstance(applicationContext)
        container.scope.launch(Dispatchers.IO) {
            // The gamelists go to the data folder's tree, only while their export is on. The start
            // writes them once; GameCacheRefresher (made from the same context and database) then
            // rewrites them when the games change, or at once when the folder or the choice does.
            val settings = container.settingsRepository.settings
            val dataFolder = gamelistFolder(settings.first())
            if (dataFolder != null) {
                MediaIndexer.indexUri(applicationContext, db, dataFolder)
            }
            val refresher = GameCacheRefresher(applicationContext, db)
            settings.map { gamelistFolder(it) }.distinctUntilChanged().collectLatest { refresher.refresh(it) }
        }
    }

    private fun gamelistFolder(settings: AppSettings): String? = if (settings.exportGamelists) settings.dataFolderUri else null

    private suspend fun stepAwaitTasks() {
        // Suspends until every job under container.scope has finished.
        container.scope.coroutineContext.job.join()
    }
}
