// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the name the code
// makes it by with its constructor (space, rtlMirror, alignment) (the decompiled copy of the
// library class waits in src/unbuilt): with rtlMirror and spacedBy's own alignment lambda that is
// Arrangement.spacedBy(space), which this hands on to, as SpacedArrangement does.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class DynamicFlowBorder private constructor(arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {

    constructor(space: Float, rtlMirror: Boolean, alignment: Any?) : this(spacedBy(space, rtlMirror, alignment))

    private companion object {
        fun spacedBy(space: Float, rtlMirror: Boolean, alignment: Any?): Arrangement.HorizontalOrVertical {
            check(rtlMirror && (alignment !is AlignLambda || alignment.kind.toInt() == 28)) {
                "only spacedBy(space) is bound"
            }
            return Arrangement.spacedBy(space.dp)
        }
    }
}
