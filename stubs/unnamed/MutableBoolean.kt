// Stands for androidx.compose.runtime.mutableStateOf(value) as the drag state (AnchoredDragState)
// makes its animating flag under the name MutableBoolean (the state's type elsewhere: InteractionState
// keeps mutableStateOf's result by it).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun MutableBoolean(value: Boolean): MutableState<Boolean> = mutableStateOf(value)
