// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the name the code
// makes it by with its constructor (space, rtlMirror, alignment) (the decompiled copy of the
// library class waits in src/unbuilt): the same as SpacedArrangement, which it hands on to.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class DynamicFlowBorder(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
