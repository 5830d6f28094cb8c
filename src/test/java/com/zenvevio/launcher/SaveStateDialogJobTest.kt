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
import java.io.File

/**
 * The save-state prompt from MainActivity: a game started while another waits in the background
 * asks "Close <game>?" first; B keeps the waiting game, "Close and play" starts the new one.
 */
@RunWith(RobolectricTestRunner::class)
class SaveStateDialogJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        controller?.let(HomeSteps::stopHome)
        Encoder.get(app).playSessions.clear()
        RescanSteps.forget(app)
    }

    private fun started(activity: MainActivity) = (shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)

    @Test
    fun aSecondGameAsksBeforeClosingTheWaitingOne() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("snes/Chrono Quest (USA).sfc", "snes/Zelda Quest (USA).sfc")) {
            File(roms, name).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        }
        LaunchSteps.scanLibrary(app, roms)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        HomeSteps.awaitBoard(app, 1)
        val home = Encoder.get(app).homeViewModel

        // Chrono Quest starts and waits in the background once the launcher is back
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        while (started(activity) != null) Unit
        // down to the system's row, right to Zelda Quest, A: the prompt instead of the launch
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        val screen = HomeSteps.screen(activity).map { it.trim() }
        assertEquals(listOf("Close Chrono Quest?", "Closes", "CQ", "Chrono Quest", "Plays", "ZQ", "Zelda Quest",
            "Zelda Quest uses RetroArch (Snes9x) too. Unsaved progress will be lost. Turn on Network Commands in RetroArch to save first.",
            "Keep it", "Close and play"), screen.subList(screen.indexOf("Close Chrono Quest?"), screen.size))
        assertNull(started(activity))
        // B keeps the waiting game
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertNull(home.switchPrompt.value)
        assertNull(started(activity))
        // again, then right to "Close and play" and A: Zelda Quest starts
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        // (Robolectric draws no frame: the prompt is laid out, as reading the screen does, before the focus moves over it)
        HomeSteps.screen(activity)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(1000)
        assertNull(home.switchPrompt.value)
        val intent = started(activity)!!
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture" to true,
            intent.component!!.flattenToString() to intent.extras!!.toString().contains("Zelda"))
    }
}
