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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job

class LibraryStartup(private val container: LibraryManager) {

    suspend operator fun invoke(scope: CoroutineScope, step: Byte) {
        // Steps 0, 4 and the badge refresh wait in LibraryStartup.2.kt (see README).
        when (step.toInt()) {
            1 -> stepObserveSettings()
            2 -> stepScheduleDefsAndIndex()
            3 -> stepAwaitTasks()
            5 -> stepCombineSignIn()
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

    /**
     * The values are dropped, so the collector only learns that settings or the app preferences
     * changed, once both have emitted.
     */
    private suspend fun stepCombineSignIn() {
        combine(
            container.settingsStore.source,
            container.appPreferenceRows
        ) { settings, status -> Unit }.collect(AppFileCleaner(2, container))
    }

    private fun gamelistFolder(settings: AppSettings): String? = if (settings.exportGamelists) settings.dataFolderUri else null

    private suspend fun stepAwaitTasks() {
        // Suspends until every job under container.scope has finished.
        container.scope.coroutineContext.job.join()
    }
}

/**
 * The app preference rows (app_prefs) again after each change: what the provider's apps/prefs
 * serves (ImportCoroutine kind 19 reads the same rows), which step 5 reads under the name
 * cardScanState (the display tracker's name elsewhere). Read from the database, not through
 * HomeRepository, which is made on the main thread.
 */
@Suppress("UNCHECKED_CAST")
private val LibraryManager.appPreferenceRows: Flow<List<AppPreference>>
    get() = FlowFactory.create(gameLibrary.database, false, arrayOf("app_prefs"), DaoDispatcher(1)) as Flow<List<AppPreference>>
