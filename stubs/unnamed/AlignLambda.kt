// Stands for the alignment lambdas of androidx.compose.foundation.layout.Arrangement's spacedBy,
// which R8 merged into one class with a kind: kind 28 is spacedBy(space)'s
// { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class AlignLambda(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        28 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("no alignment lambda of kind $kind")
    }
}
