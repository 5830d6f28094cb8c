// Stands for androidx.compose.foundation's combinedClickable as R8 left the call: the modifier,
// onClick, onLongClick (or null) and a leftover default mask; the other parameters keep their
// defaults. clickable is Modifier.clickable as R8 left it: the modifier, onClick, a null (the role)
// and the leftover mask; enabled and the label keep their defaults.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic
    fun combinedClickable(modifier: ChainableOp, onClick: Thunk, onLongClick: Thunk?, mask: Int): ChainableOp =
        (modifier as Modifier).combinedClickable(
            onLongClick = onLongClick?.let { action -> { action.invoke(); Unit } },
            onClick = { onClick.invoke(); Unit },
        ) as ChainableOp

    @JvmStatic
    fun clickable(modifier: ChainableOp, onClick: Function0, role: Any?, mask: Int): ChainableOp =
        (modifier as Modifier).clickable(onClick = { onClick.invoke(); Unit }) as ChainableOp
}
