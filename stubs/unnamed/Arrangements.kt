// Stands for androidx.compose.foundation.layout.Arrangement.spacedBy(space, Alignment.Start), which
// R8 left as a SpacedAligned made with a merged alignment lambda (DynamicFlowBorder with
// AesProtoSerialization kind 28, whose d() is Alignment.Start's align); and Arrangement's Top,
// SpaceAround, Center and Start as the library screens read them (LibraryUiKt's navigationRail).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val SpaceAround: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedStart(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.Start)

    /** Arrangement.Top under the setup row's name (SwitchedComposeLambda kind 23). */
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    // the look step (OnboardingScreens.showLookPicker): its column's arrangement (Column's default,
    // Arrangement.Top; the first commit gives none) and its hint row's (Row's default, Arrangement.Start)
    @JvmField val spacer: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement's Top and SpaceBetween as the quick settings tab (SharedHelpers2) reads them. */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
