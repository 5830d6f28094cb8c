/*
 * Opens the quick menu from MainActivity over one scanned game, with the pad as input, then posts
 * a message through the home view model while the panel shows. That state change must leave the
 * panel and its rows as they were. B then must clear the quick state and take the panel off the
 * screen. @After stops the activity, if one started, then clears the shared database.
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
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import java.io.File

/**
 * The first commit's quick menu panel (SharedHelpers.quickMenuPanel) from MainActivity: it reads the
 * home view model's state, so a change there recomposes it through its restart block
 * (ComposeSurfaceCall's default) while it shows; Back closes it through its closeQuick reference.
 */
@RunWith(RobolectricTestRunner::class)
class QuickMenuPanelJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        controller?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun thePanelStaysThroughAHomeStateChangeAndBackClosesIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "snes/Zelda Quest (USA).sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        HomeSteps.awaitBoard(app, 1)
        val home = Encoder.get(app).homeViewModel

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        // Changes the home state while the panel is open.
        home.showMessage("Scan finished")
        // Gives the change 100 ms to recompose before the screen is read.
        HomeSteps.idle(100)
        val panel = HomeSteps.screen(activity).map { it.trim() }
        // The tabs, game and Play row are unchanged after the state change.
        assertEquals(listOf("Notifications", "Menu (selected)", "Quick settings", "Zelda Quest", "Play (selected)"),
            panel.subList(panel.indexOf("Notifications"), panel.size))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        // B clears the quick state at once.
        assertNull(home.homeState.value.quick)
        // No "Notifications" text is left on screen, so the panel is gone.
        assertEquals(-1, HomeSteps.screen(activity).indexOf("Notifications"))
    }
}
