// Stands for androidx.compose.foundation's combinedClickable as R8 left the call: the modifier,
// onClick, onLongClick (or null) and a leftover default mask; the other parameters keep their
// defaults.
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    fun combinedClickable(modifier: ChainableOp, onClick: Thunk, onLongClick: Thunk?, mask: Int): ChainableOp =
        (modifier as Modifier).combinedClickable(
            onLongClick = onLongClick?.let { action -> { action.invoke(); Unit } },
            onClick = { onClick.invoke(); Unit },
        ) as ChainableOp
}
