/*
 * Runs MainActivity as home over a library scanned from one SNES ROM, with an emulator app
 * installed, and drives the quick menu. Start opens the panel, and the test checks its tab row and
 * Menu-tab rows. It then moves between tabs with the pad, or taps, and checks that Play closes the
 * menu and starts the emulator's activity. State is read from the home view model's homeState.
 * @After stops the activity, if one started, before clearing the shared database.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.LaunchTarget
import unnamed.MenuTab
import java.io.File

/** The quick menu's Menu tab from MainActivity: its tabs switch, and its "Play" row starts the focused game. */
@RunWith(RobolectricTestRunner::class)
class QuickMenuJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        // The activity is stopped before the database under it is cleared.
        controller?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun theMenuTabsPlayRowStartsTheFocusedGame() {
        // WorkManager is set up before the scan.
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        // A one-byte file under snes/ is enough for the scan to list one game.
        File(roms, "snes/Zelda Quest (USA).sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        // Installs the emulator activity the game's launch must reach.
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        // Sets the pad as the input source before the activity starts.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        // Waits until the board shows the one scanned game.
        HomeSteps.awaitBoard(app, 1)
        val home = Encoder.get(app).homeViewModel

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        val panel = HomeSteps.screen(activity).map { it.trim() }
        // Everything above "Notifications" is dropped, so only the panel's tabs and Menu rows are
        // compared.
        assertEquals(listOf("Notifications", "Menu (selected)", "Quick settings", "Zelda Quest", "Play (selected)"),
            panel.subList(panel.indexOf("Notifications"), panel.size))
        // choosing a tab in the tab row opens it; Left changes its focused slider ("\u25c0 \u25b6 Change"),
        // and from the grid's first column goes back along the row
        PanelSteps.click(activity, "Quick settings")
        assertEquals(MenuTab.SETTINGS, home.homeState.value.quick!!.tab)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        // On the settings tab Left first works on the focused slider, so the tab doesn't change.
        assertEquals(MenuTab.SETTINGS, home.homeState.value.quick!!.tab)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        // Two Downs move focus into the grid's first column, where Left goes back along the tab
        // row to Menu.
        assertEquals(MenuTab.MENU, home.homeState.value.quick!!.tab)

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Lets the launch and the closing of the panel run.
        HomeSteps.idle(500)
        assertNull(home.homeState.value.quick)
        // The start may be recorded on the activity or on the application, so both are checked.
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
    }

    @Test
    fun aTapOnTheMenuTabsPlayRowStartsTheFocusedGame() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "snes/Zelda Quest (USA).sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        HomeSteps.awaitBoard(app, 1)
        val home = Encoder.get(app).homeViewModel

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        // the row's tap runs the panel's tapQuick reference (FunctionReferenceAdapter kind 23)
        PanelSteps.click(activity, "Play")
        HomeSteps.idle(500)
        assertNull(home.homeState.value.quick)
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
    }
}
