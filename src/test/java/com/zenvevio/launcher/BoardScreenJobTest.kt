package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.io.File

/**
 * MainActivity's stage on the board view (the first commit's stageContent -> BoardScreens.boardScreen)
 * over a scanned folder: the board's page shows the games in their cells, the pad moves its selection
 * through the board's navigation, X gives the selected game's menu, whose "Game details" opens the
 * detail screen (the stage's full-screen content); B returns to the board, where A starts the game.
 */
@RunWith(RobolectricTestRunner::class)
class BoardScreenJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: ActivityController<MainActivity>? = null

    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }


    @Test
    fun theBoardScreenShowsTheGamesAndThePadWorksThroughIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("Axelay", "Breath of Fire", "Chrono Trigger")) touch(roms, "snes/$name.sfc")
        LaunchSteps.scanLibrary(app, roms)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)

        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        val viewModel = Encoder.get(app).homeViewModel
        HomeSteps.awaitBoard(app, 1)
        viewModel.openBoard()
        var screen = HomeSteps.awaitScreen(activity, "the board") { "Chrono Trigger" in it && "Settings" !in it }
        println(screen.joinToString("\n"))
        // each game its card (initials without a cover) and title, the first selected; no rail, no tabs
        assertEquals(listOf("A (selected)", "Axelay (selected)", "BO", "Breath of Fire", "CT", "Chrono Trigger"), screen)

        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.awaitScreen(activity, "right") { "Breath of Fire (selected)" in it }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        screen = HomeSteps.awaitScreen(activity, "the menu") { "Remove from Home" in it }
        println(screen.joinToString("\n"))
        assertEquals(listOf("Breath of Fire", "Play (selected)", "Game details", "Size", "Arrange Home", "Remove from Home"),
            screen.subList(screen.indexOf("Play (selected)") - 1, screen.size))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.awaitScreen(activity, "down in the menu") { "Game details (selected)" in it }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.awaitScreen(activity, "the detail screen") { screen -> screen.any { it.startsWith("Favorite") } }
        assertEquals("Breath of Fire", viewModel.state.value.detail!!.title)

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        HomeSteps.awaitScreen(activity, "the board again") { "Breath of Fire (selected)" in it && "Remove from Home" !in it }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
        assertTrue(started.dataString ?: started.toUri(0), (started.dataString ?: started.toUri(0)).contains("Breath"))
    }
}
