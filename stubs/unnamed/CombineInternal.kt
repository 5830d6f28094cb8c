package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Stands for kotlinx.coroutines.flow.internal.CombineKt.combineInternal under R8's name ca.k (the
 * collector first, then the array factory, the transform and the flows; R8 reordered them): the
 * latest value of every flow, once each has one, through the transform into the collector. The
 * R8 name ca is also the serializers' Encoder (stubs/unnamed/ca.java), so a Kotlin caller reaches
 * this through an import alias (`import unnamed.CombineInternal as ca`). kotlinx's public
 * combineTransform is the same internal call with its own array factory.
 */
object CombineInternal {
    @Suppress("UNCHECKED_CAST")
    suspend fun k(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) {
        collector.emitAll(combineTransform(*flows) { values -> transform(this, values as Array<Any?>) })
    }
}
