// Stands for androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality (Coil's
// AsyncImage default) under the name LibraryUiKt reads it by.
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

object ImageConstants {
    @JvmField val DEFAULT_FLAGS: Int = DrawScope.DefaultFilterQuality.value
}
