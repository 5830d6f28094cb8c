/*
 * Holds an animated offset with two bound animatables, starting at 0 and at end. animateTo first
 * cancels and clears any stored animation job and clears the animating flag. It then animates the
 * offset to the target with a bounce spec, whose wobble depends on springNoWobble.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.Job

class AnchoredDragState(initial: Float, end:Float) {
    val offset = Animatable(initial)
    // The settle code's name for offset.
    val animatable get() = offset
    val lowerBound = AnimatableFloat(0f)
    val upperBound = AnimatableFloat(end)

    fun getOffset() = offset.value
    var animationJob: Job? = null
    val isAnimating = MutableBoolean(false)

    suspend fun animateTo(targetValue: Float, springNoWobble: Boolean) {
        animationJob?.cancel()
        animationJob = null
        isAnimating.value = false
        val spec = MotionSpecs.createBounce(
            null,
            springNoWobble
        )

        offset.animateTo(targetValue, spec)
    }
}
