/*
 * Drives MainActivity's home screen under Robolectric with pad key presses, then checks the home
 * view model's state, the screen's text, the provider's favorite column and the started intent.
 * Each test writes ROM files into a temporary folder and scans them into the library. It sets the
 * input source to Gamepad before starting home, then waits until the board shows the expected
 * number of games. Teardown stops the activity if one was started, resets the scrape steps and
 * clears the rescan state. The detail test also scrapes metadata from a local server before home
 * starts, so the card shows the stored title, year and description.
 */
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
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.LaunchTarget
import unnamed.LocalServer
import unnamed.ScrapeMode
import unnamed.ScrapeScope
import java.io.File

/** MainActivity's home screen: the rail's Settings entry opens the settings; a scraped game's detail screen plays, favorites and goes back; its card's Options opens the art picker; a game's menu plays it and opens its details. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobTest {
    /**
     * A fresh folder for each test, removed afterwards, so one test's scan never sees another
     * test's files.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Null until a test starts home; forget() stops it only when set, so a test that fails earlier
     * still tears down.
     */
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * Makes the parent directories first, then writes one byte; for example "gb/Blocks.gb" becomes
     * roms/gb/Blocks.gb.
     */
    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    /** MainActivity's home, driven by the pad, over one scanned game (focused). */
    private fun homeWithOneGame(): MainActivity {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "gb/Blocks.gb")
        LaunchSteps.scanLibrary(app, roms)
        // Set before startHome: after touch, the first D-pad press only switches the source and is
        // swallowed, so the scripted presses would be one short.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        // Blocks until one game is on the board, so callers can read state.value.focused!! right
        // away.
        HomeSteps.awaitBoard(app, 1)
        return home!!.get()
    }

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        ScrapeSteps.reset()
        RescanSteps.forget(app)
    }

    @Test
    fun theRailsSettingsEntryOpensTheSettings() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "gb/Blocks.gb")
        LaunchSteps.scanLibrary(app, roms)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 1)
        // The rail's last five entries, in order; openSettingsFromTheRail counts on Settings being
        // entry 4.
        assertEquals(listOf("Games", "Search", "Folders", "Apps", "Settings"), HomeSteps.screen(activity).map { it.trim() }.takeLast(5))

        LibrarySteps.openSettingsFromTheRail(activity)
        assertTrue(Encoder.get(app).settingsViewModel.state.value.open)
        assertEquals("Settings", SettingsPageSteps.rows(activity).first())
    }

    @Test
    fun aScrapedGamesDetailShowsItsMetadataPlaysFavoritesAndGoesBack() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Tetris (World).sfc")
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        // Registers an app for this package and activity so Play has something to start; the
        // flattened component is checked after Play.
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        val root = tmp.newFolder("server")
        // use closes the server once the scrape returns, so everything the detail shows comes from
        // what was stored.
        LocalServer(root).use { server ->
            ScrapeSteps.serveGame(root, server, "Tetris (World).sfc", 1234, "Tetris", "Falling blocks.", "1989", ArtSteps.png(1))
            ScrapeSteps.useServer(app, server, "player", "secret")
            ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.MISSING)
        }
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 1)

        LibrarySteps.openDetail(activity)
        DetailSteps.settle(activity)
        val detail = HomeSteps.screen(activity).map { it.trim() }
        println(detail.joinToString("\n"))
        // the cover ("[Tetris]", its description), then the first commit's game card (DeveloperNames.DeveloperHeader,
        // GameDetailsContent): the meta line (the system's name from the definitions, the year, the genre), the title,
        // the developer, the description, the Play/Options buttons; the favorite button below it; Play has the focus
        assertEquals(listOf("[Tetris]", "Super Nintendo Entertainment System · 1989 · Puzzle", "Tetris", "Dev Co", "Falling blocks.",
            "Play", "Options", "Favorite"), detail)
        // The focus starts on Play, so the later presses are counted from there.
        assertEquals("Play", DetailSteps.focused(activity))

        // Focus path: right to Options, down to Favorite, then A on it.
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        DetailSteps.settle(activity)
        assertEquals("Options", DetailSteps.focused(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        DetailSteps.settle(activity)
        assertEquals("Favorite", DetailSteps.focused(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Gives the favorite write time to land before the provider is read from another thread.
        HomeSteps.idle(300)
        // One press stores "1" in the provider's favorite column; the focus stays on the button,
        // whose label turns to Unfavorite.
        assertEquals("1", LibrarySteps.providerFavorite(app, "Tetris (World).sfc"))
        assertEquals("Unfavorite", DetailSteps.focused(activity))

        // Up goes back to Play; A on it starts the installed target.
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_UP)
        DetailSteps.settle(activity)
        assertEquals("Play", DetailSteps.focused(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture",
            LibrarySteps.started(app, activity)!!.component!!.flattenToString())

        // B leaves the detail; the home then marks the same game as selected.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertTrue("Tetris (selected)" in HomeSteps.screen(activity).map { it.trim() })
    }

    @Test
    fun theGameCardsOptionsOpensTheGamesArtPicker() {
        val activity = homeWithOneGame()
        val viewModel = Encoder.get(app).homeViewModel
        // Read before the detail opens so the art picker can be matched to the same game.
        val id = viewModel.state.value.focused!!.id

        LibrarySteps.openDetail(activity)
        DetailSteps.settle(activity)
        // the card's Play/Options row (DeveloperNames.MainMenuButtons): right from Play, A on Options
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        DetailSteps.settle(activity)
        assertEquals("Options", DetailSteps.focused(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        val state = viewModel.state.value
        // Options hands over to the art picker for this game and closes the detail: detailId goes
        // back to null.
        assertEquals(id, state.artPicker!!.gameId)
        assertEquals(null, state.detailId)
    }

    @Test
    fun aGamesMenuOpensItsDetails() {
        val activity = homeWithOneGame()
        val viewModel = Encoder.get(app).homeViewModel
        val id = viewModel.state.value.focused!!.id

        // X gives the game's menu (Play, Game details, Change art); down once and A open its details
        HomeSteps.focusGame(activity, "game $id") { it.id == id }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        val state = viewModel.state.value
        // The detail opens for the focused game, and the menu is dismissed.
        assertEquals(id, state.detailId)
        assertEquals(null, state.itemMenu)
    }

    @Test
    fun aGamesMenuPlaysIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Tetris (World).sfc")
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 1)
        val viewModel = Encoder.get(app).homeViewModel
        val id = viewModel.state.value.focused!!.id

        // X gives the game's menu; A on its first item, Play, starts the game (GameActionHandler kind 9, OpenGame)
        HomeSteps.focusGame(activity, "game $id") { it.id == id }
        // A with no move selects the menu's first item.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture",
            LibrarySteps.started(app, activity)!!.component!!.flattenToString())
    }
}
