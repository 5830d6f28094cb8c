// The glow behind a glowing selected tab. Its drawing is missing from the first commit; a shadow of
// the tab's shape stands for it (color 0 with mask bit 2: the default glow color).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object GlowModifiers {
    @JvmStatic
    fun glow(modifier: ChainableOp, shape: CornerShape, color: Long, composer: Composer, mask: Int): ChainableOp {
        val glowColor = if (mask and 2 != 0) Color.Unspecified else Color(color.toULong())
        return if (glowColor == Color.Unspecified) {
            (modifier as Modifier).shadow(12.dp, shape as Shape) as ChainableOp
        } else {
            (modifier as Modifier).shadow(12.dp, shape as Shape, ambientColor = glowColor, spotColor = glowColor) as ChainableOp
        }
    }
}
