// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned, which the code makes
// with its constructor (space, rtlMirror, alignment): with rtlMirror and spacedBy's own alignment
// lambda (AlignLambda kind 28, or R8's other names for it) that is Arrangement.spacedBy(space),
// which this hands on to.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement private constructor(arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {

    constructor(space: Float, rtlMirror: Boolean, alignment: Any?) : this(spacedBy(space, rtlMirror, alignment))

    private companion object {
        fun spacedBy(space: Float, rtlMirror: Boolean, alignment: Any?): Arrangement.HorizontalOrVertical {
            if (alignment is AlignmentAdapter) return alignment.spacedBy(space) // spacedBy(space, alignment)
            if (alignment is AlignLambda && alignment.alignment != null) {
                return AlignmentAdapter(alignment.alignment, alignment.kind).spacedBy(space)
            }
            check(rtlMirror && (alignment !is AlignLambda || alignment.kind.toInt() == 28)) {
                "only spacedBy(space) is bound"
            }
            return Arrangement.spacedBy(space.dp)
        }
    }
}
