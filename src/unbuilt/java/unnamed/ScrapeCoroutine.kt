package unnamed

import com.zenvevio.core.metadata.ScrapeWorker

/**
 * Runs the worker's scrape for [source] and bundles its result, together with
 * the stream opened from the worker's store, into a [ScrapeResult].
 */
suspend fun scrapeCoroutine(
    worker: ScrapeWorker,
    source: ScrapeSource,
    options: Map<*, *>,
    config: ScrapeConfig,
    flag: Boolean,
): ScrapeResult {
    val os = worker.scrape(source, config, flag)
    // The stream opens only after the scrape returns, so a throwing scrape opens no stream.
    val os2 = ScrapeStreams.open(worker.store, source, config)
    return ScrapeResult(worker, source, options, config, os, os2)
}
