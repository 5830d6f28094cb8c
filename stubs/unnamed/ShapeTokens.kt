// The shape of a tab row item (clip, border and background of the selected tab). The app's shape
// values are missing from the first commit; a rounded corner of 12 dp stands for this one.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ShapeTokens {
    @JvmField val ITEM_SHAPE: CornerShape = (RoundedCornerShape(12.dp) as Any) as CornerShape
}
