package unnamed

// The rest of KindedFlowRunner: the kinds whose names the build lacks; kinds 2, 4 and 7 are built in
// src/main/java/unnamed/KindedFlowRunner.kt.

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// StateStream here is a kotlinx flow (collected into a collector of any value).
import kotlinx.coroutines.flow.Flow as StateStream
// StateCollector here is a kotlinx flow collector (emit of one value).
import kotlinx.coroutines.flow.FlowCollector as StateCollector

/**
 * A stream whose [kind] selects, at collect time, how [payload] reaches the
 * collector.
 */
class KindedFlowRunner(
    @JvmField val payload: Any?,
    @JvmField val kind: Byte,
) : StateStream<Any?> {
    override suspend fun collect(collector: StateCollector<Any?>) {
        when (kind.toInt()) {
            0 -> (payload as ScopedFlowCollector).collect(MappingCollector(collector, 4))
            // The relay starts undispatched in a scope built on the caller's continuation and
            // context.
            1 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val relay = UpstreamRelay(payload as UpstreamSource, collector, null, 4)
                val scope = ScopedRunner(continuation, continuation.context)
                CoroutineStarter.startUndispatched(scope, true, scope, relay)
            }
            3 -> (payload as TransformingFlow).collect(MappingCollector(collector, 11))
            5 -> (payload as FlowTransform).collect(StateMachineBody(collector, 23))
            6 -> {
                val handle = CollectorHandle(collector, coroutineContext)

                // `release` runs in `finally`, so the handle is freed even when the block throws
                // or is cancelled.
                try {
                    (payload as suspend (CollectorHandle) -> Unit).invoke(handle)
                } finally {
                    handle.release()
                }
            }
            else -> {
                // Every kind not matched above, including negative bytes, treats the payload as an
                // array of streams and combines them into the collector.
                val streams = payload as Array<StateStream<Any?>>
                Encoder.combineInto(collector, ArrayFlowMapper(streams, 1), ErrorHandler(3, null, 1), streams)
            }
        }
    }
}
