package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Compile-time declaration of kotlinx.coroutines.flow.Flow under R8's name mi1 (bound by src/main/mapping/mi1.txt and
// dropped from the output). a is Flow's one member, collect: a flow's a(collector) override and its upstream.a(...)
// call (TransformingFlow) take a collector, a shape only collect has.
interface mi1 {
    suspend fun a(collector: FlowCollector<Any?>)
}
