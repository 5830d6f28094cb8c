/*
 * Runs one of five startup collections, chosen by variant, each driven by the provider's data. The
 * call suspends while the chosen flow is collected.
 */
package unnamed

private class StartupLoader(
    private val variant: Byte,
    private val provider: ScrapeManager,
) {
    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> {
                ArtworkStateKt.wrapFlow(
                    JobTimeline(provider.scheduler.source, 4)
                ).collect(
                    StartupCollector()
                )
            }
            // Variants 1 and 2 each build a fresh ResultHolder2 for MapDiffCollector. They differ
            // only in the source flow and in the last argument, 0 or 1.
            1 -> {
                val holder = ResultHolder2()
                ArtworkStateKt.wrapFlow(SourceFlow(ContextRegistry.Companion.getInstance(provider.appContext).changes))
                    .collect(MapDiffCollector(holder, provider, 0))
            }
            2 -> {
                val holder = ResultHolder2()
                ArtworkStateKt.wrapFlow(ChainedFlow(provider.scheduler.source, provider, 9))
                    .collect(MapDiffCollector(holder, provider, 1))
            }
            3 -> {
                // Combines the request flow with the shared signal flow.
                FlowCombining.combineInto(
                    CombineTarget.INSTANCE,
                    CombineArrays.INSTANCE,
                    CombineStep(RequestMerger.INSTANCE, null, 4),
                    arrayOf(provider.requestDao.requests(), SharedSignals.flow),
                )
            }
            else -> {
                // Every variant outside 0 to 3 lands here, including negative bytes, since toInt
                // keeps the sign. The scrape state passes through StateTransform, and each result
                // runs StateAction.
                ArtworkStateKt.collectEach(
                    ArtworkStateKt.wrapFlow(
                        FlowTransforms.transform(
                            KindedFlow(provider.scrapeState.stateFlow(), 7),
                            StateTransform(3, null),
                        )
                    ),
                    StateAction(provider, null),
                )
            }
        }
    }
}
