/*
 * Checks the path an exit recorded by Android takes. recordExitReasons appends the exit to the
 * crash log, which is posted to crashReportUrl. When the crash_reports setting is on, it also
 * queues a JSON report under logs/diagnostics, and the DiagnosticsUploader worker sends that
 * report to BASE + "crash". Each test points both addresses at a LocalServer and starts a test
 * WorkManager. The setting reaches CrashLogger asynchronously through the app's start, so tests
 * wait on reportingEnabled before acting. Exits are faked through the ActivityManager shadow, and
 * upload work runs only when a test marks its constraints met.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.workDataOf
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.zenvevio.launcher.diagnostics.DiagnosticsUploader
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrashReportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    /**
     * BASE is static and shared with other tests, so it is saved when the test object is built and
     * put back in tearDown.
     */
    private val savedBase = DiagnosticsUploader.BASE
    private val queue get() = File(context.filesDir, "logs/diagnostics")

    @Before
    fun setUp() {
        server = LocalServer(Files.createTempDirectory("collector").toFile())
        DiagnosticsUploader.BASE = server.url() + "v1/"
        CrashLogger.crashReportUrl = server.url() + "crash"
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The install id is set here so an uploaded report can be stamped with "install-1".
        com.zenvevio.launcher.SettingsSteps.setInstallId(RuntimeEnvironment.getApplication(), "install-1")
        // A fresh install has crash reports off: the app's start has set the crash logger so.
        assertTrue(waitFor { !CrashLogger.reportingEnabled })
    }

    /**
     * Polls every 20 ms for up to five seconds and returns the condition's last value, so a
     * caller's assertTrue fails only after the full wait.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return done()
    }

    @After
    fun tearDown() {
        CrashLogger.crashReportUrl = null
        DiagnosticsUploader.BASE = savedBase
        server.close()
    }

    /** Sets the crash_reports setting and waits until the app's start has passed it to the crash logger. */
    private fun reportsOn(on: Boolean) {
        // The cast gives the key the Boolean type this write needs.
        @Suppress("UNCHECKED_CAST")
        runBlocking { Encoder.get(context).settingsRepository.runWithState { it[SettingsKeys.crashReports as Preferences.Key<Boolean>] = on } }
        assertTrue(waitFor { CrashLogger.reportingEnabled == on })
    }

    private fun exit(reason: Int, at: Long, description: String) {
        // Adds one exit entry for this app's process, with reason, timestamp and description.
        // recordExitReasons later reads these entries.
        shadowOf(context.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setProcessName(context.packageName).setReason(reason)
                .setTimestamp(at).setDescription(description).build())
    }

    /** Waits for the crash log's own upload thread and for the container task's crash upload work. */
    private fun settle(): WorkInfo? {
        // Up to 100 passes, 50 ms apart. Each pass idles the main looper and looks up the unique
        // "diagnostics-crash" work. While that work is ENQUEUED, it tells the test driver its
        // constraints are met so it can run. The loop stops once the work has finished and the
        // log's POST to /crash has arrived. The last WorkInfo is returned, or null if no such work
        // was ever enqueued.
        val wm = WorkManager.getInstance(context)
        var info: WorkInfo? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            info = wm.getWorkInfosForUniqueWork("diagnostics-crash").get().firstOrNull()
            if (info != null && info.state == WorkInfo.State.ENQUEUED) {
                WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(info.id)
            }
            if (info != null && info.state.isFinished && server.requests("POST").any { it.path == "/crash" }) break
            Thread.sleep(50)
        }
        return info
    }

    @Test
    fun recordedCrashIsLoggedAndItsReportPostedWhenReportsAreOn() {
        reportsOn(true)
        // The report's "at" field must echo this timestamp unchanged as a string.
        exit(ApplicationExitInfo.REASON_CRASH_NATIVE, 1_700_000_000_000L, "signal 11 (SIGSEGV)")
        CrashLogger.recordExitReasons(context)
        assertEquals(WorkInfo.State.SUCCEEDED, settle()!!.state)
        val posts = server.requests("POST")
        // The log entry names the kind of exit and that Android recorded it.
        assertTrue(posts.single { it.path == "/crash" }.body.contains("Native crash, recorded by Android at "))
        val report = Json.parseToJsonElement(posts.single { it.path == "/v1/crash" }.body).jsonObject
        assertEquals("install-1", report["installId"]!!.jsonPrimitive.content)
        assertEquals("native", report["kind"]!!.jsonPrimitive.content)
        assertEquals("1700000000000", report["at"]!!.jsonPrimitive.content)
        // The tier is the one in use: the device's own while the setting is AUTO.
        assertEquals(Encoder.get(context).deviceProfile.tier.name.lowercase(), report["tier"]!!.jsonPrimitive.content)
        assertEquals("signal 11 (SIGSEGV)", report["trace"]!!.jsonPrimitive.content)
        // After a successful upload the queued file is gone.
        assertEquals(0, queue.listFiles()!!.size)
    }

    @Test
    fun withReportsOffTheCrashIsOnlyLogged() {
        reportsOn(false)
        exit(ApplicationExitInfo.REASON_ANR, 1_700_000_000_000L, "Input dispatching timed out")
        CrashLogger.recordExitReasons(context)
        // Polls up to 40 times, 50 ms apart, because the log is posted from its own thread.
        for (i in 0 until 40) if (server.requests("POST").isEmpty()) Thread.sleep(50)
        assertEquals(listOf("/crash"), server.requests("POST").map { it.path })
        // The safe call handles a queue folder that was never created, for which listFiles returns
        // null.
        assertEquals(null, queue.listFiles()?.firstOrNull())
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("diagnostics-crash").get().isEmpty())
    }

    @Test
    fun onlyNewNativeCrashesAndAnrsAreQueued() {
        reportsOn(true)
        // Clearing the address keeps the log from being posted, so only logging and queuing are
        // checked.
        CrashLogger.crashReportUrl = null
        // The exits are added as 1000, 3000, 2000, out of time order, so the order of the log
        // cannot come from the order they were added.
        exit(ApplicationExitInfo.REASON_CRASH, 1000L, "java.lang.IllegalStateException")
        exit(ApplicationExitInfo.REASON_LOW_MEMORY, 3000L, "low memory killer")
        exit(ApplicationExitInfo.REASON_ANR, 2000L, "Input dispatching timed out")
        CrashLogger.recordExitReasons(context)
        val log = File(context.filesDir, "logs/crash.log").readText()
        // Java crashes are only logged, other reasons neither logged nor queued; the log is in time order.
        assertTrue(log.indexOf("Crash, recorded by Android") in 0 until log.indexOf("Not responding (ANR)"))
        assertFalse(log.contains("low memory"))
        // A queued file is named kind-timestamp.json. The Java crash at 1000 and the low-memory
        // exit at 3000 leave no file.
        val queued = queue.listFiles()!!.single()
        assertEquals("anr-2000.json", queued.name)
        // The install id is left out of a queued report until the upload stamps it.
        assertFalse(queued.readText().contains("installId"))
        // The newest exit, skipped or not, is the last one seen: an exit at that time is not new.
        assertEquals(3000L, context.getSharedPreferences("crash_log", Context.MODE_PRIVATE).getLong("exits_seen", 0))
        // This native crash shares the stored 3000, so it adds nothing to the log and the queue
        // still holds only the ANR.
        exit(ApplicationExitInfo.REASON_CRASH_NATIVE, 3000L, "signal 6")
        CrashLogger.recordExitReasons(context)
        assertFalse(File(context.filesDir, "logs/crash.log").readText().contains("signal 6"))
        assertEquals(1, queue.listFiles()!!.size)
    }

    @Test
    fun crashReportsFollowTheSettingAndTurningThemOffDropsTheQueue() {
        CrashLogger.crashReportUrl = null
        reportsOn(true)
        // The crash handler was installed by the start, once: a second start keeps it. (By name: a test
        // run in another Robolectric sandbox, such as native graphics, loads the class again.)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertEquals(CrashHandler::class.java.name, handler?.javaClass?.name)
        exit(ApplicationExitInfo.REASON_CRASH_NATIVE, 1000L, "signal 11")
        CrashLogger.recordExitReasons(context)
        // One native crash at 1000 queues exactly native-1000.json.
        assertEquals(listOf("native-1000.json"), queue.list()!!.toList())

        reportsOn(false)
        // The queue is emptied asynchronously after the setting turns off, hence the wait.
        assertTrue(waitFor { queue.list()!!.isEmpty() })
        exit(ApplicationExitInfo.REASON_ANR, 2000L, "Input dispatching timed out")
        CrashLogger.recordExitReasons(context)
        // With reports off, a new ANR is not queued.
        assertEquals(0, queue.list()!!.size)
        (context as com.zenvevio.launcher.ClamshellApp).onCreate()
        assertTrue(waitFor { Encoder.get(context).settingsState.value != null })
        assertTrue(handler === Thread.getDefaultUncaughtExceptionHandler())
    }

    private fun sendQueued(): WorkInfo.State {
        // Enqueues a one-off DiagnosticsUploader run of kind "crash", outside the unique work. It
        // waits up to 200 × 50 ms while the run is RUNNING or ENQUEUED before its first attempt.
        // An ENQUEUED state after an attempt means a retry was scheduled.
        val request = OneTimeWorkRequest.Builder(DiagnosticsUploader::class.java).setInputData(workDataOf("kind" to "crash")).build()
        WorkManager.getInstance(context).enqueue(request).result.get()
        var info = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!
        var waits = 0
        while (waits++ < 200 && (info.state == WorkInfo.State.RUNNING ||
                info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount == 0)) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            info = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!
        }
        return info.state
    }

    @Test
    fun unreadableReportsAreDroppedAnUnreachableCollectorKeepsTheRestAndReportsOffEmptyTheQueue() {
        reportsOn(true)
        queue.mkdirs()
        // A truncated JSON file that cannot be read as a report.
        File(queue, "a-broken.json").writeText("{\"kind\":")
        RuntimeHelpers.queueReport(context, CrashReport.Companion.create("anr", 5L, "Pixel", "15", 35, "handheld", "main"))
        // With the server closed the collector is unreachable. The run ends ENQUEUED for a retry,
        // the broken file is dropped and the readable report stays.
        server.close()
        assertEquals(WorkInfo.State.ENQUEUED, sendQueued())
        assertEquals(listOf("anr-5.json"), queue.list()!!.toList())
        reportsOn(false)
        // With reports off the run succeeds even though the server is still closed, and the queue
        // ends empty.
        assertEquals(WorkInfo.State.SUCCEEDED, sendQueued())
        assertEquals(0, queue.list()!!.size)
    }
}
