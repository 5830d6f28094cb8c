// Compile-time declaration of androidx.compose.ui.graphics.painter.ColorPainter (a painter filling
// its area with one colour; LibraryUiKt's placeholder for a loading cover) under the name the code
// gives it (src/main/mapping/ColorHolder.txt). Dropped from the output.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ColorHolder(color: Long) : Painter() {
    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {}
}
