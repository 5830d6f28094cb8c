// Stands for compose-ui's LiveRegionMode.Polite (a value class), boxed as the semantics store it:
// the code's PoliteMode is the first commit's copy of LiveRegionMode, which the real semantics do
// not read (src/main/mapping/PoliteMode.txt points PoliteMode.create here).
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode

object LiveRegionModes {
    @JvmStatic
    fun polite(): Any = LiveRegionMode.Polite
}
