// Stands for merged Compose size statics under R8's name: o is Modifier.widthIn(min, max) with its
// default bits (1: min unset, 2: max unset), as the labels' width bounds call it. Its other
// members (f, j...) are not bound: the calls do not tell fillMaxWidth from fillMaxSize. The field c is
// Modifier.fillMaxSize(), the modifier the whole launcher screen's box starts from (Compose keeps it in
// one field, which R8 read in place of the call).
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object bi5 {
    @JvmStatic
    fun o(modifier: ol3, min: Float, max: Float, defaults: Int): ol3 =
        ((modifier as Any) as Modifier).widthIn(
            if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            if (defaults and 2 != 0) Dp.Unspecified else max.dp,
        ) as Any as ol3

    @JvmField
    val c: ol3 = (Modifier.fillMaxSize() as Any) as ol3
}
