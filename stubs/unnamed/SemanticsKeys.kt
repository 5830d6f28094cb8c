// Stands for compose-ui's SemanticsProperties (an object, whose keys the code reads as statics
// under this name): the keys DatabaseTask3's letter rail sets.
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    @JvmField
    val stateText: SemanticsPropertyKey<String> = SemanticsProperties.StateDescription

    @JvmField
    val liveRegionMode: SemanticsPropertyKey<*> = SemanticsProperties.LiveRegion
}
