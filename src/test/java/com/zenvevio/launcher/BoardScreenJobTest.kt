package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BoardActionRunner
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.LaunchTarget
import unnamed.ViewType
import java.io.File

/**
 * MainActivity's stage on the board view (the first commit's stageContent -> BoardScreens.boardScreen)
 * over a scanned folder: the board's page shows the games in their cells, the pad moves its selection
 * through the board's navigation, X gives the selected game's menu, whose "Game details" opens the
 * detail screen (the stage's full-screen content); B returns to the board, where A starts the game.
 * Its taps go through the first commit's BoardActionRunner: a tap on a board cell while the board is
 * not the view (kind 0, as the drawer's board backdrop takes it) opens the board view with that cell
 * selected and starts nothing; on the board's screen a click selects a game, a long click shows its
 * menu (kind 1), and a click on the selected game starts it.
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

    /** MainActivity as HOME over three scanned SNES games, RetroArch installed to start them, the pad as the input. */
    private fun homeOverThreeGames(): MainActivity {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("Axelay", "Breath of Fire", "Chrono Trigger")) touch(roms, "snes/$name.sfc")
        LaunchSteps.scanLibrary(app, roms)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        HomeSteps.awaitBoard(app, 1)
        return home!!.get()
    }

    @Test
    fun theBoardScreenShowsTheGamesAndThePadWorksThroughIt() {
        val activity = homeOverThreeGames()
        val viewModel = Encoder.get(app).homeViewModel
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

    @Test
    fun aTapOpensTheBoardAndItsCellsTakeTaps() {
        val activity = homeOverThreeGames()
        val viewModel = Encoder.get(app).homeViewModel
        viewModel.board().boardStateFlow().let { flow ->
            val deadline = System.currentTimeMillis() + 10_000
            while (flow.value.placed.size < 3 && System.currentTimeMillis() < deadline) HomeSteps.idle(20)
        }
        assertEquals(ViewType.LIBRARY, viewModel.homeState.value.view)

        // a tap on the board's cell 0 (its selected item) while the board is not the view: the board opens, the cell is selected, nothing starts
        BoardActionRunner(viewModel, 0, 0).invoke()
        var screen = HomeSteps.awaitScreen(activity, "the board") { "Axelay (selected)" in it && "Settings" !in it }
        assertEquals(ViewType.BOARD, viewModel.homeState.value.view)
        assertNull(shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)

        GridSteps.click(activity, "Breath of Fire")
        HomeSteps.awaitScreen(activity, "the click") { "Breath of Fire (selected)" in it && "Axelay (selected)" !in it }

        GridSteps.longClick(activity, "Chrono Trigger")
        screen = HomeSteps.awaitScreen(activity, "the menu") { "Remove from Home" in it }
        assertEquals(listOf("Chrono Trigger", "Play (selected)", "Game details", "Size", "Arrange Home", "Remove from Home"),
            screen.subList(screen.indexOf("Play (selected)") - 1, screen.size))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        HomeSteps.awaitScreen(activity, "the menu closed") { "Chrono Trigger (selected)" in it && "Remove from Home" !in it }

        GridSteps.click(activity, "Chrono Trigger")
        HomeSteps.idle(500)
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
        val uri = started.dataString ?: started.toUri(0)
        assertTrue(uri, uri.contains("Chrono"))
    }
}
