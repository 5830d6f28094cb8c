// Adapter for compose-ui-text's DrawScope.drawText(textLayoutResult, color, topLeft, alpha) as R8 left
// its defaults call (PaintDrawStep): the shadow, decoration, draw style and blend mode dropped.
@file:JvmName("TextDrawUtils")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/**
 * DrawScope.drawText(layout, color, topLeft, alpha) with the mask's bits 1 to 3 leaving color (the
 * layout's own), topLeft (the origin) and alpha (the layout's own) at their defaults.
 */
fun drawText(scope: Any, layout: Any, color: Long, topLeft: Long, alpha: Float, mask: Int) {
    (scope as DrawScope).drawText(
        textLayoutResult = layout as TextLayoutResult,
        color = if (mask and 2 != 0) Color.Unspecified else Color(color.toULong()),
        topLeft = if (mask and 4 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        alpha = if (mask and 8 != 0) Float.NaN else alpha,
    )
}
