/*
 * When toggled on, builds one status stream and collects it into StatusCollector; toggling off
 * does nothing here. Query flows over scrape_request, source_health and game_attempt are merged
 * with settings changes, source registry updates, monitor channels and preferences. Pairs are
 * merged through PairedFlow, groups through CombinedFlow and ItemMapper.combineAll, and the result
 * passes through QueryFlows.dedupe.
 */
package unnamed

class ScrapeStatusWatcher(
    private val coordinator: ScrapeCoordinator
) {

    suspend fun onToggle(active: Boolean) {
        if (active) {
            val dao = coordinator.scrapeDao
            val requests = dao.observeRequests()
            val db = dao.db
            val requestStates = ScrapeFlowMapper(requests, coordinator, 0.toByte())
            val queued = QueryFlows.create(db, false, arrayOf("scrape_request"), ScrapeQuery(dao, 1.toByte()))
            val queuedStates = ScrapeFlowMapper(queued, coordinator, 1.toByte())
            val health = QueryFlows.create(db, false, arrayOf("source_health"), ScrapeQuery(dao, 0.toByte()))
            val attempts = QueryFlows.create(db, false, arrayOf("game_attempt"), AttemptQuery(27.toByte()))
            val settingsChanges = coordinator.settings.changes
            val context = coordinator.context
            val sourceUpdates = SourceRegistry.shared.forContext(context).updates
            // Source health, game attempts, settings changes and registry updates are merged by
            // HealthCombiner into a single source status.
            val sourceStatus = CombinedFlow(
                arrayOf<ValueSource>(health, attempts, settingsChanges, sourceUpdates),
                HealthCombiner(coordinator),
                5.toByte()
            )
            val monitor = coordinator.monitor
            // Only the status channel is moved onto BackgroundDispatcher.instance. The signal
            // channel below gets the same buffering but no dispatcher of its own.
            val status = FlowOps.runOn(
                FlowOps.buffered(ItemMapper.channelOf(StatusProducer(1.toByte(), null, monitor)), -1),
                BackgroundDispatcher.instance
            )
            val signal = FlowOps.buffered(ItemMapper.channelOf(SignalProducer(4.toByte(), null, monitor)), -1)
            val device = QueryFlows.dedupe(PairedFlow(status, signal, StatusMerger))
            val scrape = PairedFlow(requestStates, queuedStates, ScrapeMerger)
            val prefs = coordinator.preferences().observe()
            val combined = QueryFlows.dedupe(
                ItemMapper.combineAll(
                    scrape,
                    sourceStatus,
                    prefs,
                    PairedFlow(ScrapeQueue.state, SourceMonitor.state, FlagMerger),
                    device,
                    StatusAssembler(null, 1.toByte())
                )
            )
            combined.collect(StatusCollector(coordinator, 4.toByte()))
        }
    }
}
