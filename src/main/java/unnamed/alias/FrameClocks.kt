package unnamed.alias

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/**
 * Compose's frame clock as DelayedPollCoroutine calls it: from(context) is the context's
 * MonotonicFrameClock (compose-runtime's monotonicFrameClock, the one member that reads a clock from
 * a CoroutineContext), and dispatch(onFrame) is the clock's one function, withFrameNanos.
 */
object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun from(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
}

/** A MonotonicFrameClock under the member name DelayedPollCoroutine gives its withFrameNanos. */
class FrameClock(private val clock: MonotonicFrameClock) {
    /** MonotonicFrameClock.withFrameNanos: runs [onFrame] with the next frame's time in nanoseconds. */
    suspend fun <R> dispatch(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}
