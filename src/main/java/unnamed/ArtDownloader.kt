package unnamed

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.core.metadata.ScrapeWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Downloads system art into the catalog's store; [running] while a download runs. Game art and
 * metadata are asked for with [requestScrape]: the request is queued in scrape_request and the
 * ScrapeWorker runs as the unique work "scrape".
 */
class ArtDownloader(
    val application: Application,
    val shortcuts: SystemShortcuts,
    val store: Any?,
    val scope: CoroutineScope,
) {
    val running = MutableStateFlow(false)

    private val requests by lazy { ScrapeStore(LibraryDatabase.getInstance(application)) }

    /**
     * Queues a scrape of one game (GAME, its id), one system (SYSTEM, its id) or the library
     * (LIBRARY, null) in mode MISSING or REPLACE, and schedules the worker. A request the user
     * asked for (YOU) runs first and on any network. Returns the request's row id.
     */
    suspend fun requestScrape(
        scope: ScrapeScope,
        target: String?,
        mode: ScrapeMode = ScrapeMode.MISSING,
        askedBy: ScrapeRequester = ScrapeRequester.YOU,
        runWhilePaused: Boolean = false,
    ): Long {
        val now = System.currentTimeMillis()
        val id = requests.insertRequest(scope, target, mode, if (askedBy == ScrapeRequester.YOU) 2 else 1, askedBy, runWhilePaused, now)
        val tag = if (askedBy == ScrapeRequester.YOU) "scrape-now" else "scrape-background"
        // Appended after a running worker, which may take the new row itself; the next run then
        // finds the queue empty.
        WorkManager.getInstance(application).enqueueUniqueWork("scrape", ExistingWorkPolicy.APPEND_OR_REPLACE, buildWorkRequest(tag))
        return id
    }

    /** Ends every queued or running request and the scrape work. */
    suspend fun cancelScraping() {
        requests.cancelAll(System.currentTimeMillis())
        WorkManager.getInstance(application).cancelUniqueWork("scrape")
    }

    companion object {
        /** The worker's request, with the constraints ScrapeManager gives it. */
        @JvmStatic
        fun buildWorkRequest(tag: String): OneTimeWorkRequest {
            // Only user-requested work may run on a metered network or low battery.
            val constraints = if (tag == "scrape-now") {
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            } else {
                Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).setRequiresBatteryNotLow(true).build()
            }
            return OneTimeWorkRequest.Builder(ScrapeWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60000L, TimeUnit.MILLISECONDS)
                .addTag(tag)
                .build()
        }
    }
}
