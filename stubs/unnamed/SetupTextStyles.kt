// Stands for the Compose calls the setup screens (MenuComposables) make by R8's shapes that Java
// cannot name: TextStyle.copy with R8's mask of the parameters left out, RoundedCornerShape(dp) and
// Modifier.clickable(interactionSource, indication = null, onClick).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

object SetupTextStyles {
    /**
     * TextStyle.copy as R8 left it: color (mask bit 0), fontSize (1), fontWeight (2), letterSpacing
     * (7); a set bit leaves that value as the style has it. The other placeholders are never given
     * by the code (their bits are set).
     */
    @JvmStatic
    @JvmName("copy")
    fun copy(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, letterSpacing: TextUnit,
             lineHeight: TextUnit, textAlign: Any?, defaults: Int): TextStyle = style.copy(
        color = if (defaults and 1 == 0) color else style.color,
        fontSize = if (defaults and 2 == 0) fontSize else style.fontSize,
        fontWeight = if (defaults and 4 == 0) fontWeight as FontWeight? else style.fontWeight,
        letterSpacing = if (defaults and 0x80 == 0) letterSpacing else style.letterSpacing,
    )

    @JvmStatic
    @JvmName("rounded")
    fun rounded(size: Dp): Shape = RoundedCornerShape(size)

    @JvmStatic
    fun clickable(modifier: Any, interactions: Any, onClick: Function0): Any =
        (modifier as Modifier).clickable(interactions as MutableInteractionSource, null) { onClick.invoke() }
}
