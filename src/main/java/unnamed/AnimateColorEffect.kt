/*
 * Moves a float Animatable toward a target, but only while the home state's loading value is null.
 * Without info set, it animates only when not instant, no tracked job is active, and the gap is at
 * least 0.01. With info set, it cancels the tracked job and animates on any difference at all.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

class AnimateColorEffect(
    private val loading: HomeState,
    private val infoSet: Boolean,
    private val animation: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val quick: Boolean,
    private val activeJob: MutableState<Job?>,
    private val instant: MutableState<Boolean>
) {

    suspend fun run() {
        if (loading.loading == null) {
            if (!infoSet) {
                if (!instant.value) {
                    val job = activeJob.value
                    // For example, a value of 0.995 against a target of 1 differs by 0.005, so no
                    // animation starts here.
                    if ((job == null || !job.isActive) && Math.abs((animation.value as Number).toFloat() - targetValue) >= 0.01f) {
                        val spec = MotionSpecs.ofMode(quick)
                        animation.animateTo(targetValue, spec)
                    }
                }
            } else {
                val job = activeJob.value
                job?.cancel(null)
                if ((animation.value as Number).toFloat() != targetValue) {
                    val spec = MotionSpecs.ofMode(quick)
                    animation.animateTo(targetValue, spec)
                }
            }
        }
    }
}
