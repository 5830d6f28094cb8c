/*
 * Runs MainActivity's home screen over a scanned folder with the gamepad as input source. It reads
 * the screen as a list of shown texts through HomeSteps.screen and drives it with key events. The
 * first test checks tabs, board and rail, moves focus, launches a game through the installed
 * launch target, and checks that the game then leads Continue playing. The second checks that
 * shoulder buttons change the system row on press only. home keeps the controller so that forget
 * can stop the activity before RescanSteps.forget runs.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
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

/** MainActivity's home screen over a scanned folder: the games and tabs show, the pad moves the focus, A launches. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun theHomeScreenShowsTheGamesAndThePadLaunchesOne() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Zelda Quest (USA).sfc")
        touch(roms, "snes/Another Game (Japan).sfc")
        touch(roms, "gb/Blocks.gb")
        LaunchSteps.scanLibrary(app, roms)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        // Set before the activity starts, so the home screen is built with the gamepad already as
        // the current source.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)

        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 2)
        val before = HomeSteps.screen(activity)
        println(before.joinToString("\n"))
        // the tabs of systems, then the board's rows with their games (the library's card: the
        // title's initials without a cover, then the title), the first game focused; the home rail
        assertEquals(listOf("Game Boy", "SNES", "Game Boy", "B (selected)", "Blocks (selected)", "SNES", "AG", "Another Game", "ZQ", "Zelda Quest",
            "Games", "Search", "Folders", "Apps", "Settings"),
            before.map { it.trim() })

        // Down and then Right move focus from Blocks to Zelda Quest. The filter drops the SNES
        // tab's own selected mark and keeps only the card's two texts.
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("ZQ (selected)", "Zelda Quest (selected)"), HomeSteps.screen(activity).map { it.trim() }.filter { it.endsWith("(selected)") && !it.startsWith("SNES") })
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        // The launch may be recorded on the activity's shadow or on the application's, so both are
        // checked.
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
        // the played game leads the "Continue playing" panel and row
        val after = HomeSteps.screen(activity).map { it.trim() }
        println(after.joinToString("\n"))
        // After the launch, the third and fourth texts are the panel heading and the played game.
        // The Continue playing row then lists it by its initials and title.
        assertEquals(listOf("CONTINUE PLAYING", "Zelda Quest (selected)"), after.subList(2, 4))
        assertEquals(listOf("Continue playing", "ZQ", "Zelda Quest"), after.subList(after.indexOf("Continue playing"), after.indexOf("Continue playing") + 3))
    }

    @Test
    fun theShoulderButtonsMoveBetweenTheSystemsOnTheirPress() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Zelda Quest (USA).sfc")
        touch(roms, "gb/Blocks.gb")
        LaunchSteps.scanLibrary(app, roms)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 2)
        val model = Encoder.get(app).homeViewModel

        // R1's press moves to the next system; its release does not move again
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1, 0, 0, 1, 0, 0, android.view.InputDevice.SOURCE_GAMEPAD))
        HomeSteps.idle(50)
        // R1's press moves the system row from 0 to 1, and the release leaves it at 1.
        assertEquals(1, model.state.value.row)
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R1, 0, 0, 1, 0, 0, android.view.InputDevice.SOURCE_GAMEPAD))
        HomeSteps.idle(50)
        assertEquals(1, model.state.value.row)
        // L1 returns to the first system, and the whole screen matches the starting list for these
        // two games, with Blocks selected again.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_L1)
        assertEquals(listOf("Game Boy", "SNES", "Game Boy", "B (selected)", "Blocks (selected)", "SNES", "ZQ", "Zelda Quest", "Games", "Search", "Folders", "Apps", "Settings"), HomeSteps.screen(activity).map { it.trim() })
    }
}
