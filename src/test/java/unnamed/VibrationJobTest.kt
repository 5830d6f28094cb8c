package unnamed

import com.zenvevio.launcher.DeviceSteps
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The code's "vibration": a shake of an animated offset, 6 dp each way, then 60 %, then rest. */
class VibrationJobTest {
    @Test
    fun aChangedValueShakesThroughThePattern() {
        val last = intArrayOf(0)
        val targets = DeviceSteps.shake(last, true, 3)
        // 6 dp at density 2 is 12 px.
        assertArrayEquals(floatArrayOf(12f, -12f, 7.2f, -7.2f, 0f), targets.toFloatArray(), 0.001f)
        assertEquals(3, last[0])
    }

    @Test
    fun anUnchangedValueOrTheSettingOffDoesNotShake() {
        assertEquals(emptyList<Float>(), DeviceSteps.shake(intArrayOf(3), true, 3))
        val last = intArrayOf(0)
        assertEquals(emptyList<Float>(), DeviceSteps.shake(last, false, 3))
        // The change is still marked as seen.
        assertEquals(3, last[0])
    }
}
