// Stands for the alignment lambdas of androidx.compose.foundation.layout.Arrangement's spacedBy,
// which R8 merged into one class with a kind: kind 28 is spacedBy(space)'s
// { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }; kind 2, made with
// its alignment (the library rows' column), is spacedBy(space, alignment)'s vertical one, as
// AlignmentAdapter's kind 2.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class AlignLambda(@JvmField val alignment: Any?, @JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        28 -> Alignment.Start.align(0, size, layoutDirection)
        2 -> (alignment as Alignment.Vertical).align(0, size)
        else -> throw IllegalStateException("no alignment lambda of kind $kind")
    }
}
