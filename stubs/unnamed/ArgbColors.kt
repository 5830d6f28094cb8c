// Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under the name the
// app's code calls it by.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object ArgbColors {
    @JvmStatic
    fun <T> mutableValue(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
