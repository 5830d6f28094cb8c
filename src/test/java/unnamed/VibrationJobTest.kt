package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The code's "vibration": a shake of an animated offset, 6 dp each way, then 60 %, then rest. */
class VibrationJobTest {
    /** Frames every 16 ms; records the animation's target at each frame. */
    private class Frames(val channel: Animatable<Float, *>) : MonotonicFrameClock {
        var nanos = 0L
        val targets = mutableListOf<Float>()

        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            nanos += 16_000_000L
            if (targets.lastOrNull() != channel.targetValue) targets += channel.targetValue
            return onFrame(nanos)
        }
    }

    private fun shake(last: IntArray, enabled: Boolean, value: Int): Frames {
        val channel = Animatable(0f)
        val frames = Frames(channel)
        // Built by reflection: Kotlin's metadata still names the types the build renamed (Density,
        // Animatable, MutableState under the code's names).
        val player = Class.forName("unnamed.VibrationPatternPlayer").constructors.single()
            .newInstance(last, enabled, Density(2f), channel, mutableStateOf(value))
        val run = player.javaClass.getMethod("run", Continuation::class.java)
        runBlocking(frames) { suspendCoroutineUninterceptedOrReturn<Any?> { run.invoke(player, it) } }
        return frames
    }

    @Test
    fun aChangedValueShakesThroughThePattern() {
        val last = intArrayOf(0)
        val frames = shake(last, true, 3)
        // 6 dp at density 2 is 12 px.
        assertArrayEquals(floatArrayOf(12f, -12f, 7.2f, -7.2f, 0f), frames.targets.toFloatArray(), 0.001f)
        assertEquals(3, last[0])
    }

    @Test
    fun anUnchangedValueOrTheSettingOffDoesNotShake() {
        assertEquals(emptyList<Float>(), shake(intArrayOf(3), true, 3).targets)
        val last = intArrayOf(0)
        assertEquals(emptyList<Float>(), shake(last, false, 3).targets)
        // The change is still marked as seen.
        assertEquals(3, last[0])
    }
}
