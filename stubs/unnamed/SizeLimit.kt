// Stands for coil3.size.Dimension.Pixels (a value class, which R8 left as a boxed class):
// check is its constructor's rule (at least one pixel), value the real Dimension.
package unnamed

import coil3.size.Dimension

class SizeLimit(px: Int) {
    @JvmField val value: Dimension = Dimension.Pixels(px)

    companion object {
        @JvmStatic
        fun check(px: Int): Int = Dimension.Pixels(px).px
    }
}
