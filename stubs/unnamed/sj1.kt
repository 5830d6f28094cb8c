package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Stands for the flow that kotlinx.coroutines.flow.combine(flow, flow2, transform) returns, under
 * R8's name sj1: the latest values of both flows, once both have one, through the transform. The
 * app's transform is a compiled suspend lambda (wp1: both values and the continuation).
 */
class sj1(private val first: Flow<*>, private val second: Flow<*>, private val transform: wp1) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(first, second) { a, b ->
            suspendCoroutineUninterceptedOrReturn<Any?> { transform.g(a, b, it) }
        }.collect(collector)
}
