/*
 * Drives MainActivity with the XMB home layout over a scanned two-game SNES folder and checks what
 * the screen lists after each pad key. It then checks that A on a game starts RetroArch with that
 * game. HomeSteps.awaitScreen waits until the screen's text lines meet a condition and returns
 * them, so each press waits for its visible effect before asserting. The activity controller is
 * kept in a field so the After method can stop the home even after a failed assertion;
 * RescanSteps.forget then clears the scanned library.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.LaunchTarget
import unnamed.SettingsKeys
import java.io.File

/**
 * MainActivity with the home style XMB over a scanned folder (the first commit's stageContent ->
 * XmbScreens.xmbScreen over the builder's cross bar): the category row and the Library's games show,
 * left/right move along the row (Settings shows its rows; A on Colors steps to the next theme), down
 * moves over the games, A starts one.
 */
@RunWith(RobolectricTestRunner::class)
class XmbJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: ActivityController<MainActivity>? = null

    /**
     * Creates missing parent folders, writes a one-byte file and returns it.
     */
    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }


    @Test
    @Suppress("UNCHECKED_CAST")
    fun theXmbScreenShowsTheCategoriesAndEntriesAndThePadWorksThroughIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Axelay.sfc")
        touch(roms, "snes/Chrono Trigger.sfc")
        LaunchSteps.scanLibrary(app, roms)
        // Gives the games an installed app to start in.
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        // The unchecked cast lets a String be stored under that key; it is set before startHome so
        // the first screen is already XMB.
        runBlocking { Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.homeLayout as Preferences.Key<String>] = "XMB" } }

        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        var screen = HomeSteps.awaitScreen(activity, "the cross bar") { "Library (selected)" in it && "Chrono Trigger" in it }
        println(screen.joinToString("\n"))
        // The three categories come first, then the Library's games, with the first game focused.
        assertEquals(listOf("Settings", "Library (selected)", "Apps", "Axelay (selected)", "Chrono Trigger"), screen)

        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        screen = HomeSteps.awaitScreen(activity, "Settings") { "Settings (selected)" in it }
        // The slice skips the three category names, leaving Settings' first row and its value.
        assertEquals(listOf("Style (selected)", "XMB (selected)"), screen.subList(3, 5))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        // Kept so the wait after A can tell when the screen has changed.
        val colors = HomeSteps.awaitScreen(activity, "Colors") { "Colors (selected)" in it }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Waits until the lines differ from those before A, which shows the theme step took
        // effect.
        screen = HomeSteps.awaitScreen(activity, "the next colors") { "Colors (selected)" in it && it != colors }
        println(screen.joinToString("\n"))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        // Right goes back from Settings to Library, and down moves from Axelay to Chrono Trigger.
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        screen = HomeSteps.awaitScreen(activity, "down") { "Chrono Trigger (selected)" in it }
        assertEquals(listOf("Settings", "Library (selected)", "Apps", "Axelay", "Chrono Trigger (selected)"), screen)

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Gives the launch time to start its activity before checking.
        HomeSteps.idle(500)
        // The start may be recorded on the activity or on the application, so both are checked.
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
        // The game name is in the data URI, where the space is encoded as %20, or failing that in
        // the extras.
        assertEquals(true, started.dataString?.contains("Chrono%20Trigger") ?: started.extras.toString().contains("Chrono"))
    }
}
