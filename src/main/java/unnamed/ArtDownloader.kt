package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Downloads system art into the catalog's store; [running] while a download runs. Game art and
 * metadata are asked for with [requestScrape], which hands on to the app's [ScrapeManager] (its
 * queue in scrape_request and the unique work "scrape" that runs the ScrapeWorker).
 */
class ArtDownloader(
    val application: Application,
    val shortcuts: SystemShortcuts,
    val store: Any?,
    val scope: CoroutineScope,
) {
    val running = MutableStateFlow(false)

    /** The app's scrape queue manager, made with the container (and kept as ScrapeManager.instance). */
    val scrapeManager: ScrapeManager by lazy { ScrapeManager(application).also { ScrapeManager.instance = it } }

    /**
     * Queues a scrape of one game (GAME, its id), one system (SYSTEM, its id) or the library
     * (LIBRARY, null) in mode MISSING or REPLACE through ScrapeManager (which merges it into a
     * queued request that covers it and schedules the worker). Returns the request's row id.
     */
    suspend fun requestScrape(
        scope: ScrapeScope,
        target: String?,
        mode: ScrapeMode = ScrapeMode.MISSING,
        askedBy: ScrapeRequester = ScrapeRequester.YOU,
        runWhilePaused: Boolean = false,
    ): Long = scrapeManager.requestScrape(scope, target, mode, askedBy, runWhilePaused).id

    /** Ends every queued or running request, the pause and the scrape work (ScrapeManager.cancelScraping). */
    suspend fun cancelScraping() = scrapeManager.cancelScraping()
}
