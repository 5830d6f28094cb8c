package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for kotlinx.coroutines.flow.FlowCollector as StateMachineBody.kt names it (its FlowCollector2,
 * by import alias): that collector writes emit(value) as resume(value); emit hands each value on to it.
 */
interface ResumeCollector : FlowCollector<Any?> {
    suspend fun resume(value: Any?)

    override suspend fun emit(value: Any?) = resume(value)
}
