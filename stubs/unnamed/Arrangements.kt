// Stands for androidx.compose.foundation.layout.Arrangement.spacedBy(space, Alignment.Start), which
// R8 left as a SpacedAligned made with a merged alignment lambda (DynamicFlowBorder with
// AesProtoSerialization kind 28, whose d() is Alignment.Start's align).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmStatic
    fun spacedStart(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.Start)
}
