package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the transform lambda of kotlinx.coroutines.flow.combine(flow, flow2, transform) under
 * R8's name jj1 (kind 4; R8's suspend lambda constructor takes the app's transform, a continuation
 * and the kind): emits the transform of the two flows' latest values.
 */
class jj1(
    private val transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values[0], values[1]))
    }
}
