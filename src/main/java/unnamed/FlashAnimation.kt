package unnamed

import kotlinx.coroutines.CoroutineScope
// FloatAnimator here is Compose's Animatable of a Float (the build's FloatAnimator is a velocity tracker).
import unnamed.alias.FloatAnimator
// AnimationSpecs here is the app's motion specs (the first commit's AnimationSpecs is a serialization copy).
import unnamed.MotionSpecs as AnimationSpecs

class FlashAnimation(
    private val animatable: FloatAnimator,
    private val shouldAnimate: Boolean,
    private val finished: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipped when disabled or already finished; otherwise it jumps to 1 and springs back to
        // 0.
        if (!shouldAnimate || finished) return

        animatable.snapTo(1f)
        animatable.animateTo(0f, AnimationSpecs.springOf(0.5f, 500f))
    }
}
