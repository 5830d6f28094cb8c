package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for kotlinx.coroutines.flow.FlowCollector as MappingCollector.kt names it (its FlowCollector2,
 * by import alias): that collector writes emit(value) as transform(value); emit hands each value on to it.
 */
interface TransformCollector : FlowCollector<Any?> {
    suspend fun transform(value: Any?)

    override suspend fun emit(value: Any?) = transform(value)
}

/**
 * MappingCollector(collector, mode) where the collector is kotlinx's FlowCollector itself, as
 * KindedFlowRunner and TransformingFlow hand it the collector they collect into (mode 29 when
 * omitted, as the constructor's): each value MappingCollector forwards (transform) goes to that
 * collector's emit.
 */
internal fun MappingCollector(downstream: FlowCollector<Any?>, mode: Byte = 29): MappingCollector =
    MappingCollector(
        object : TransformCollector {
            override suspend fun transform(value: Any?) = downstream.emit(value)
        },
        mode,
    )
