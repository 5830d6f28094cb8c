package com.zenvevio.launcher

import android.content.Context
import android.view.FrameMetrics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.FrameMetricsBuilder

/** The home window's slow frames become the usage report's jank figure. */
@RunWith(RobolectricTestRunner::class)
class FrameRateJobTest {
    // The builder derives the total duration from the stages; the draw stage alone is enough here.
    private fun frame(ms: Long): FrameMetrics =
        FrameMetricsBuilder().setMetric(FrameMetrics.DRAW_DURATION, ms * 1_000_000L).build()

    @Test
    fun slowFramesOfTheHomeWindowAreStoredAsJankPercent() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val window = shadowOf(controller.get().window)
        // At 60 Hz a frame has 16.7 ms: one of these four is over.
        for (ms in longArrayOf(8, 16, 30, 12)) window.reportOnFrameMetricsAvailable(frame(ms))
        controller.pause()

        val prefs = controller.get().getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
        assertEquals(25f, prefs.getFloat("jank_pct", -1f), 0.001f)
    }
}
