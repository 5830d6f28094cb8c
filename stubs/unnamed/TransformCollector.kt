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
