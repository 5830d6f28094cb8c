/*
 * Animates a float Animatable toward a target with a MotionSpecs spring. When enabled, it first
 * cancels the job held in valueHolder. Otherwise it animates only when lockedState is false and
 * that job is not active.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlin.math.abs

class AnimateValueTask(
    private val enabled: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val instant: Boolean,
    private val valueHolder: MutableState<Job?>,
    private val lockedState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (enabled) {
            // Stop the running job before animating to the target.
            valueHolder.value?.cancel()
            // Exact float comparison: any difference, however small, starts the animation in this
            // branch.
            if (animatable.value != target) {
                animatable.animateTo(target, MotionSpecs.interpolatedSpring(instant))
            }
        } else if (!lockedState.value) {
            val active = valueHolder.value?.isActive == true
            // Animate only when no job is running and the change is noticeable.
            if (!active && abs(animatable.value - target) >= 0.01f) {
                animatable.animateTo(target, MotionSpecs.interpolatedSpring(instant))
            }
        }
    }
}
