/*
 * Checks that the slow frames of MainActivity's window end up as the usage report's jank
 * percentage. Frame metrics are pushed through the shadowed window, then the activity is paused.
 * DiagnosticsUploader is pointed at a LocalServer and run as a usage job on the test WorkManager,
 * and the JSON of the first POST is checked. The uploader's BASE is put back at the end.
 */
package com.zenvevio.launcher

import android.os.Looper
import android.view.FrameMetrics
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.testing.WorkManagerTestInitHelper
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.FrameMetricsBuilder
import unnamed.Encoder
import unnamed.LocalServer

/** The home window's slow frames become the usage report's jank figure. */
@RunWith(RobolectricTestRunner::class)
class FrameRateJobTest {
    // The builder derives the total duration from the stages; the draw stage alone is enough here.
    private fun frame(ms: Long): FrameMetrics =
        FrameMetricsBuilder().setMetric(FrameMetrics.DRAW_DURATION, ms * 1_000_000L).build()

    @Test
    fun slowFramesOfTheHomeWindowAreTheUsageReportsJank() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The shadow window hands the frame metrics to its listeners, as the system would after
        // drawing.
        val window = shadowOf(controller.get().window)
        // At 60 Hz a frame has 16.7 ms: one of these four is over.
        for (ms in longArrayOf(8, 16, 30, 12)) window.reportOnFrameMetricsAvailable(frame(ms))
        // All four frames are reported while the activity is resumed, before it is paused.
        controller.pause()

        // BASE is a shared static, so it is kept here to be put back after the server is closed.
        val savedBase = DiagnosticsUploader.BASE
        LocalServer(Files.createTempDirectory("collector").toFile()).use { server ->
            DiagnosticsUploader.BASE = server.url() + "v1/"
            // The test WorkManager must be set up before work can be enqueued.
            WorkManagerTestInitHelper.initializeTestWorkManager(app)
            SettingsSteps.setInstallId(app, "install-1")
            runBlocking {
                // Usage reports are turned on and an install id is set before the job is enqueued.
                Encoder.get(app).settingsRepository.setUsageReports(true)
            }
            val request = OneTimeWorkRequest.Builder(DiagnosticsUploader::class.java).setInputData(workDataOf("kind" to "usage")).build()
            WorkManager.getInstance(app).enqueue(request).result.get()
            var waits = 0
            // The loop polls at most 200 times with 50 ms sleeps, about 10 s in all, and idles the
            // main looper each time so main-thread work can go on.
            while (waits++ < 200 && WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val report = Json.parseToJsonElement(server.requests("POST")[0].body).jsonObject
            // One frame over budget out of four gives 25, checked within 0.001.
            assertEquals(25f, report["jankPct"]!!.jsonPrimitive.content.toFloat(), 0.001f)
        }
        DiagnosticsUploader.BASE = savedBase
    }
}
