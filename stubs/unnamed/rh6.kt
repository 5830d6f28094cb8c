// Stands for R8's merged static class rh6 as the code calls it here: D(initialValue) is
// androidx.compose.animation.core.Animatable(initialValue) with its default visibility threshold.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

object rh6 {
    @JvmStatic
    fun D(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
