package unnamed

import androidx.compose.runtime.withFrameNanos

class ScrollOffsetSync(
    private val immediate: Boolean,
) {

    suspend fun invoke(target: RotationState) {
        // When immediate, no frame loop starts at all.
        if (immediate) {
            return
        }
        // With rotation π, startTime lands 28000 units before frameTime.
        val frameTime: Long = withFrameNanos(FrameTimeSelector(4.toByte()))
        // Shift the start time so the animation continues from the current rotation;
        // one full turn spans 56000 time units.
        val startTime = frameTime - (target.rotation.value / 6.2831855f * 56000.0f).toLong()
        val frameState = FrameHolder()
        // Runs until the coroutine is cancelled.
        while (true) {
            withFrameNanos(RotationFrameStep(frameState, target, startTime, 0.toByte()))
        }
    }
}
