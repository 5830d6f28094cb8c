/*
 * Checks the Art page of the settings screen against a running art scrape. A one-game library is
 * scanned first so a scrape has something to queue. The page's rows are then pressed with the
 * gamepad to start, pause and stop the scrape. Each step waits through a local await that polls
 * both the view model's rows and ScrapeSteps' paused flag. It then prints the screen and checks
 * the "Art paused" line.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/** The art page on MainActivity's settings screen: the scrape's status, and start, pause and stop from its rows through ScrapeManager. */
@RunWith(RobolectricTestRunner::class)
class SettingsArtPageJobTest {
    /**
     * Holds the ROM folder for one test; JUnit deletes it afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
        // Clears the scrape state as well, since a scrape can still be queued or paused when the
        // test ends.
        ScrapeSteps.forget(app)
    }

    @Test
    fun theArtPageShowsTheScrapeAndStartsPausesAndStopsIt() {
        // WorkManager is set up before the library scan and the scrape's queueing use it.
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "gb").mkdirs()
        // One single-byte game under "gb" gives the scrape exactly one entry.
        File(roms, "gb/Alpha (USA).gb").writeBytes(byteArrayOf(1))
        LaunchSteps.scanLibrary(app, roms)
        // Marks the input as gamepad, so the key presses below drive the pad's focus.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, "Art")
        val vm = Encoder.get(app).settingsViewModel
        // Returns null when the key is absent, which is how the "live" row's appearing and
        // disappearing are detected.
        fun row(key: String) = vm.state.value.rows.firstOrNull { it.key == key }
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            // Polls every 20 ms for up to 10 s; check then fails with the current rows listed.
            while (!condition() && System.currentTimeMillis() < end) HomeSteps.idle(20)
            check(condition()) { "the art page did not change: " + vm.state.value.rows.map { it.toString() } }
        }

        // start: the library queued, and the page shows it under way
        SettingsPageSteps.pressRow(app, activity, "Download art now", KeyEvent.KEYCODE_BUTTON_A)
        // The "live" status row appears only once the scrape is under way.
        await { row("live") != null }
        val started = SettingsPageSteps.rows(activity)
        println("started: " + started.joinToString(" / "))
        // pause from the status row, then stop
        SettingsPageSteps.pressRow(app, activity, row("live")!!.title, KeyEvent.KEYCODE_BUTTON_A)
        // Waits for both the paused flag and the row's value turning to "Resume".
        await { ScrapeSteps.paused(app) && (row("live") as unnamed.ActionItem).value == "Resume" }
        val paused = SettingsPageSteps.rows(activity)
        println("paused: " + paused.joinToString(" / "))
        assertTrue(paused.any { it.startsWith("Art paused") && it.contains("Resume") })
        SettingsPageSteps.pressRow(app, activity, row("stop")!!.title, KeyEvent.KEYCODE_BUTTON_A)
        // Stopping must both remove the live row and clear the paused state.
        await { row("live") == null && !ScrapeSteps.paused(app) }
        val stopped = SettingsPageSteps.rows(activity)
        println("stopped: " + stopped.joinToString(" / "))
        assertEquals(null, stopped.firstOrNull { it.startsWith("Art paused") })
    }
}
