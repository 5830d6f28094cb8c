// Stands for androidx.compose.foundation.layout's PaddingValues(start, top, end, bottom) (PaddingKt,
// a name Java cannot call), as FocusRoom.toRect makes it: R8 named it EdgeInsets there, a name the
// tree gives the window insets' copy.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object PaddingBox {
    @JvmStatic
    fun of(start: Float, top: Float, end: Float, bottom: Float): Any = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
