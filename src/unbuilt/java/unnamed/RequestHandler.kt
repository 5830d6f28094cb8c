/*
 * Emits every value of one chosen flow into upstream. Variant 0 picks a flow from the home view
 * model, and any other variant wraps a volume-ducking task. The casts throw ClassCastException if
 * payload or value has another type.
 */
package unnamed

private class RequestHandler(
    private val variant: Byte,
    private val payload: Any,
) {
    suspend operator fun invoke(upstream: ni1, value: Any?) {
        when (variant.toInt()) {
            0 -> {
                payload as HomeBoard
                // A null value falls back to appInstallFlow. Otherwise the flow depends on the
                // value's category.
                value as PlatformInfo?
                ArtworkStateKt.emitAll(upstream, if (value == null) {
                    (payload.host.viewModel as HomeViewModel).appInstallFlow
                } else {
                    val viewModel = payload.host.viewModel as HomeViewModel
                    // Only REGULAR reads repository entries for the value's id through
                    // HomeTransform. Every other category uses flowFor(value).
                    when (value.category) {
                        AppCategory.REGULAR -> {
                            FlowTransforms.transform(
                                ArtworkStateKt.wrapFlow(EntryFlow(viewModel.repository.entries, value.id)),
                                HomeTransform(2, null, viewModel),
                            )
                        }
                        else -> {
                            LiveDataHolder(viewModel.flowFor(value), 3)
                        }
                    }
                })
            }
            else -> {
                payload as PlayerVolumeDucker
                value as DuckingState
                ArtworkStateKt.emitAll(upstream, KindedFlow(SuspendTask(payload, value, null, 12), 6))
            }
        }
    }
}
