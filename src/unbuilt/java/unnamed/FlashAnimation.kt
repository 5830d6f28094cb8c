package unnamed

import kotlinx.coroutines.CoroutineScope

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
