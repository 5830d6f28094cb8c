// Stands for kotlinx.coroutines.flow.StateFlowImpl (kotlinx-coroutines-core), the
// MutableStateFlow that MutableStateFlow(value) creates, with its updateState(expect, new)
// that Java callers use (k is R8's name for it, update the text field's): a null expect sets the value.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class DialogHost(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, newValue: Any?): Boolean =
        if (expected == null) {
            value = newValue
            true
        } else {
            compareAndSet(expected, newValue)
        }

    fun k(expected: Any?, newValue: Any?): Boolean = updateState(expected, newValue)

    /** updateState under the text field's name for it (TextInputAction, TextFieldActionRunner). */
    fun update(expected: Any?, newValue: Any?): Boolean = updateState(expected, newValue)
}
