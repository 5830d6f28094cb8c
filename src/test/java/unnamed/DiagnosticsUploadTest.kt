/*
 * Runs DiagnosticsUploader as a WorkManager job. DiagnosticsUploader.BASE points at a LocalServer,
 * and the test checks the usage report it posts, when it posts one, and how it records the last
 * send. The send time is kept under usage_sent_at in the diagnostics shared preferences. upload
 * enqueues one job of kind usage and polls its WorkInfo until the run has ended. setUp fixes the
 * install id and empties the library so the report's fields are predictable; tearDown closes the
 * server and restores BASE.
 */
package unnamed

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.testing.WorkManagerTestInitHelper
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DiagnosticsUploadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    /**
     * Captured when the test instance is built, before setUp replaces BASE, so tearDown can put
     * the original back.
     */
    private val savedBase = DiagnosticsUploader.BASE
    private val prefs get() = context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        server = LocalServer(Files.createTempDirectory("collector").toFile())
        DiagnosticsUploader.BASE = server.url() + "v1/"
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        com.zenvevio.launcher.SettingsSteps.setInstallId(RuntimeEnvironment.getApplication(), "install-1")
        // An empty library, whatever a test before left in the process-wide database
        com.zenvevio.launcher.RescanSteps.forget(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.close()
        DiagnosticsUploader.BASE = savedBase
    }

    private fun upload(): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(DiagnosticsUploader::class.java).setInputData(workDataOf("kind" to "usage")).build()
        // result.get() waits only until the request is enqueued, not until the worker has run.
        WorkManager.getInstance(context).enqueue(request).result.get()
        // The worker runs on its own dispatcher: wait until its run has ended.
        var info = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!
        var waits = 0
        // Polls at most 200 times, 50 ms apart, about 10 seconds. ENQUEUED with no attempts means
        // the job has not started yet, but ENQUEUED after an attempt means the worker asked for a
        // retry, which ends the wait.
        while (waits++ < 200 && (info.state == WorkInfo.State.RUNNING ||
                info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount == 0)) {
            Thread.sleep(50)
            // Runs what is queued on the main looper, which Robolectric does not run on its own
            // while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle()
            info = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!
        }
        return info.state
    }

    @Test
    fun reportBuiltFromTheAppsStateIsPosted() {
        runBlocking { Encoder.get(context).settingsRepository.setUsageReports(true) }
        assertEquals(WorkInfo.State.SUCCEEDED, upload())
        val posts = server.requests("POST")
        assertEquals(listOf("/v1/usage"), posts.map { it.path })
        val report = Json.parseToJsonElement(posts[0].body).jsonObject
        assertEquals("install-1", report["installId"]!!.jsonPrimitive.content)
        assertEquals("1.0.0-rc23", report["app"]!!.jsonPrimitive.content)
        val settings = runBlocking { Encoder.get(context).settingsRepository.settings.first() }
        assertEquals(ThemeRegistry.findFamily(settings.themeId).id, report["theme"]!!.jsonPrimitive.content)
        assertEquals(Encoder.get(context).deviceProfile.tier.name.lowercase(), report["tierDetected"]!!.jsonPrimitive.content)
        // The library was emptied in setUp, so the report counts 0 systems.
        assertEquals("0", report["systems"]!!.jsonPrimitive.content)
        assertTrue(prefs.getLong("usage_sent_at", 0) > 0)
    }

    @Test
    fun nothingIsPostedWhenOffOrWithin20Hours() {
        // Usage reports are still off at this point, so the job succeeds without posting anything.
        assertEquals(WorkInfo.State.SUCCEEDED, upload())
        runBlocking { Encoder.get(context).settingsRepository.setUsageReports(true) }
        // A send 19 hours ago is inside the 20-hour window, so nothing is posted; at 21 hours it
        // is outside the window, and one post follows.
        prefs.edit().putLong("usage_sent_at", System.currentTimeMillis() - 19 * 3_600_000L).commit()
        assertEquals(WorkInfo.State.SUCCEEDED, upload())
        assertEquals(0, server.requests("POST").size)
        prefs.edit().putLong("usage_sent_at", System.currentTimeMillis() - 21 * 3_600_000L).commit()
        upload()
        assertEquals(1, server.requests("POST").size)
    }

    @Test
    fun unreachableCollectorRetriesAndKeepsTheWindowOpen() {
        runBlocking { Encoder.get(context).settingsRepository.setUsageReports(true) }
        server.close()
        // With the collector closed, the job ends ENQUEUED after an attempt, which means it is
        // retrying, and the send time stays 0.
        assertEquals(WorkInfo.State.ENQUEUED, upload())
        assertEquals(0L, prefs.getLong("usage_sent_at", 0))
    }
}
