/*
 * Checks the background work the app schedules at start: the definitions update, the usage upload
 * that follows the usage-reports setting, the crash upload of queued report files, and console
 * logo downloads after a scan. Each test changes a setting or writes files, then calls the
 * application's onCreate again as a restart. It then polls WorkManager's unique-work lists or the
 * "diagnostics" preferences until the asynchronous startup work shows its effect. Preferences,
 * files and enqueued work carry over between restarts within a test because the same application
 * object is reused.
 */
package com.zenvevio.launcher

import android.content.Context
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.Preferences
import unnamed.Encoder
import unnamed.ScanResult
import unnamed.SettingsKeys

@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards; only the logo test writes to
     * it.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Fails with a ClassCastException when the test runner's application is not a ClamshellApp.
     */
    private val app = RuntimeEnvironment.getApplication() as ClamshellApp
    /**
     * These are the preferences whose flags and metrics the tests read and seed.
     */
    private val prefs get() = app.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)

    /**
     * The list is empty when nothing was ever enqueued under that name; get() blocks on the
     * returned future.
     */
    private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    /** Waits (at most five seconds) until the startup coroutines made [done] true. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms, so a condition met late costs at most one extra interval.
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Evaluated once more after the loop so a condition met just at the deadline still counts;
        // callers assert on this Boolean.
        return done()
    }

    /** The app started again on the same data, as after a process restart. */
    private fun restart() {
        // Startup runs again over whatever the previous run left, which is how each test stands in
        // for a process restart.
        app.onCreate()
    }

    @Test
    fun startSchedulesTheDefinitionsUpdateAndTheUsageUploadWhenReportsAreOn() {
        // The first start ran when Robolectric created the application before the test; this only
        // waits for its asynchronous scheduling.
        assertTrue(waitFor { work("defs-update").isNotEmpty() })
        val defs = work("defs-update").single()
        assertEquals(WorkInfo.State.ENQUEUED, defs.state)
        assertEquals(NetworkType.CONNECTED, defs.constraints.requiredNetworkType)
        // Usage reports are off on a fresh install: no upload is scheduled.
        assertEquals(emptyList<WorkInfo>(), work("diagnostics-usage"))

        runBlocking { Encoder.get(app).settingsRepository.setUsageReports(true) }
        // The setting is read at start, so the restart is what makes the upload appear here.
        restart()
        assertTrue(waitFor { work("diagnostics-usage").isNotEmpty() })
        val usage = work("diagnostics-usage").single()
        assertEquals(WorkInfo.State.ENQUEUED, usage.state)
        // The upload waits one hour (3,600,000 ms) after being scheduled.
        assertEquals(3_600_000L, usage.initialDelayMillis)
        assertEquals(NetworkType.UNMETERED, usage.constraints.requiredNetworkType)
        assertTrue(usage.constraints.requiresBatteryNotLow())
        // The definitions update already waiting is kept, not enqueued twice.
        assertEquals(defs.id, work("defs-update").single().id)
    }

    @Test
    fun usageReportsTurnedOffCancelTheUploadAndClearTheStoredMetrics() {
        runBlocking { Encoder.get(app).settingsRepository.setUsageReports(true) }
        restart()
        // Waiting for the flag first keeps that start's own writes from racing the metrics seeded
        // next.
        assertTrue(waitFor { prefs.getBoolean("usage_scheduled", false) })
        // commit() writes synchronously, so the next start sees these values.
        prefs.edit().putLong("cold_start_ms", 900L).putLong("usage_sent_at", 1L).commit()

        runBlocking { Encoder.get(app).settingsRepository.setUsageReports(false) }
        restart()
        // The default of true makes a missing key keep the loop waiting: only an explicit false
        // ends it.
        assertTrue(waitFor { !prefs.getBoolean("usage_scheduled", true) })
        // Cancelled work stays listed under its unique name, so single() still finds it.
        assertEquals(WorkInfo.State.CANCELLED, work("diagnostics-usage").single().state)
        assertFalse(prefs.contains("cold_start_ms"))
        assertFalse(prefs.contains("usage_sent_at"))
    }

    @Test
    fun usageReportsTurnedOnWhileRunningScheduleTheUploadWithoutARestart() {
        assertTrue(waitFor { work("defs-update").isNotEmpty() })
        runBlocking { Encoder.get(app).settingsRepository.setUsageReports(true) }
        // No restart: the upload must come from the running app reacting to the changed setting.
        assertTrue(waitFor { work("diagnostics-usage").isNotEmpty() })
    }

    @Test
    fun queuedCrashReportsGoToTheCrashUploadOnlyWithCrashReportsOn() {
        File(app.filesDir, "logs/diagnostics").mkdirs()
        File(app.filesDir, "logs/diagnostics/report-1.json").writeText("{}")
        // The seeded metric is the signal that the next start has finished, since its usage branch
        // clears it.
        prefs.edit().putLong("cold_start_ms", 900L).commit()
        restart()
        // That start is over once its usage branch cleared the metrics: no crash upload.
        assertTrue(waitFor { !prefs.contains("cold_start_ms") })
        assertEquals(emptyList<WorkInfo>(), work("diagnostics-crash"))

        // The unchecked cast lets runWithState store a Boolean under that key; the annotation only
        // silences the warning.
        @Suppress("UNCHECKED_CAST")
        runBlocking { Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.crashReports as Preferences.Key<Boolean>] = true } }
        // With crash reports off the start dropped the queue (LauncherTask kind 1): a report queued since.
        File(app.filesDir, "logs/diagnostics/report-2.json").writeText("{}")
        restart()
        assertTrue(waitFor { work("diagnostics-crash").isNotEmpty() })
        // The crash upload needs any connection, unlike the usage upload's unmetered one.
        assertEquals(NetworkType.CONNECTED, work("diagnostics-crash").single().constraints.requiredNetworkType)
    }

    @Test
    fun logosAfterAScanAreDownloadedForTheSystemsWithGamesOnly() {
        val roms = tmp.newFolder("roms")
        File(roms, "gba").mkdirs()
        File(roms, "gba/Pocket Game (Europe).gba").writeBytes(byteArrayOf(1))
        // The snes folder stays empty, so only gba has a game.
        File(roms, "snes").mkdirs()
        RescanSteps.setFolder(app, roms)
        assertTrue(RescanSteps.scanAndSync(app) is ScanResult.Success)

        val logos = File(app.filesDir, "console-logos")
        // dark.svg is awaited as the sign that the gba download finished before its files are
        // compared.
        assertTrue(waitFor { File(logos, "gba/dark.svg").exists() })
        assertEquals(LocalLogos.dir.resolve("gba/color.svg").readText(), File(logos, "gba/color.svg").readText())
        // A system without games gets no logo folder at all.
        assertFalse(File(logos, "snes").exists())
    }
}
