// Stands for androidx.compose.animation.core.Animatable.animateTo as the code calls it (a static of
// the animatable, the target and the spec; no initial velocity or end block).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

object AnimatedFloats {
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(channel: AnimatedFloat, target: Float, spec: PulseTiming): Any? =
        ((channel as Any) as Animatable<Float, AnimationVector1D>).animateTo(target, (spec as Any) as AnimationSpec<Float>)
}
