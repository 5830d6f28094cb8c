package unnamed

// StateStream here is a kotlinx flow (collected into a collector of any value).
import kotlinx.coroutines.flow.Flow as StateStream
// StateCollector here is a kotlinx flow collector (emit of one value).
import kotlinx.coroutines.flow.FlowCollector as StateCollector
// CollectorAction here is a kotlinx flow (collected into the mapping collector).
import unnamed.alias.CollectorAction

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
            // The payload itself is the single emitted value.
            2 -> collector.emit(payload)
            4 -> (payload as LiveDataHolder).collect(MappingCollector(collector, 13))
            7 -> (payload as CollectorAction).collect(MappingCollector(collector, 28))
            // The other kinds wait in KindedFlowRunner.2.kt.
            else -> throw UnsupportedOperationException("KindedFlowRunner kind $kind is not built")
        }
    }
}
