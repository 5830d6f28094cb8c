// Compose's Animatable of a Float (androidx.compose.animation.core.Animatable<Float, AnimationVector1D>)
// under the name the flash animation gives it; the build's unnamed.FloatAnimator is a velocity tracker.
package unnamed.alias

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias FloatAnimator = Animatable<Float, AnimationVector1D>
