// Stands for androidx.compose.animation.core.Animatable.animateTo as R8 left it under the name a on
// its Animatable (eg, src/main/mapping/eg.txt): the target and the spec, no initial velocity or end
// block. Kotlin calls it as a member (SliderValueSyncer).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

@Suppress("UNCHECKED_CAST")
suspend fun eg.a(target: Any?, spec: Interpolator): Any? =
    ((this as Any) as Animatable<Any?, AnimationVector>).animateTo(target, (spec as Any) as AnimationSpec<Any?>)
