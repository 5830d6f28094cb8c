// Stands for foundation-layout's spacedBy(space, alignment) alignment lambdas
// (androidx.compose.foundation.layout.Arrangement.spacedBy's { size, _ -> alignment.align(0, size) }),
// which R8 merged into one class with a kind: kind 1 aligns by a horizontal alignment, kind 2 by a vertical one. With it a
// SpacedArrangement is Arrangement.spacedBy(space, alignment), which [spacedBy] hands on to.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class AlignmentAdapter(@JvmField val alignment: Any?, @JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        1 -> (alignment as Alignment.Horizontal).align(0, size, layoutDirection)
        2 -> (alignment as Alignment.Vertical).align(0, size)
        else -> throw IllegalStateException("no alignment lambda of kind $kind")
    }

    /** Arrangement.spacedBy(space, alignment) for a column (kind 2: a vertical alignment). */
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical {
        if (kind.toInt() == 1) return horizontal(Arrangement.spacedBy(space.dp, alignment as Alignment.Horizontal), space)
        val vertical = Arrangement.spacedBy(space.dp, alignment as Alignment.Vertical)
        return object : Arrangement.HorizontalOrVertical {
            override val spacing = space.dp
            override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
                with(vertical) { arrange(totalSize, sizes, outPositions) }
            override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
                with(Arrangement.spacedBy(space.dp)) { arrange(totalSize, sizes, layoutDirection, outPositions) }
        }
    }

    /** Arrangement.spacedBy(space, alignment) for a row (kind 1: a horizontal alignment; the game card's rows). */
    private fun horizontal(row: Arrangement.Horizontal, space: Float) = object : Arrangement.HorizontalOrVertical {
        override val spacing = space.dp
        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            with(Arrangement.spacedBy(space.dp)) { arrange(totalSize, sizes, outPositions) }
        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            with(row) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }
}
