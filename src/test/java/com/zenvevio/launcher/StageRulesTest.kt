/*
 * Robolectric test that scans one ROM file from a temporary folder, starts the home activity and
 * drives the home view model through the board, a game's detail screen and an empty app
 * collection, checking the on-screen texts after each change. HomeSteps.awaitScreen waits until
 * the screen's texts satisfy a condition. "Axelay (selected)" marks the board showing its only
 * game. The scan runs before the activity starts, so the board has an item to show. After the
 * test, the activity is stopped and RescanSteps.forget runs.
 */
package com.zenvevio.launcher

import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.CollectionKind
import unnamed.Encoder
import unnamed.EntryItem
import unnamed.GameEntry
import unnamed.items
import java.io.File

/**
 * The stage's precedence (LibraryUiKt.stageContent) on the board view: the full-screen content (a
 * game's detail screen) comes before the board, and an open app collection keeps the board off (the
 * default stage shows the collection); once they close, the board shows again.
 */
@RunWith(RobolectricTestRunner::class)
class StageRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: ActivityController<MainActivity>? = null

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }


    @Test
    fun theDetailScreenAndAnOpenCollectionComeBeforeTheBoard() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        // A one-byte file under snes/ is all the scan needs here. The parent folder is made first
        // because writeBytes does not create directories.
        File(roms, "snes/Axelay.sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        val viewModel = Encoder.get(app).homeViewModel
        HomeSteps.awaitBoard(app, 1)
        viewModel.openBoard()
        HomeSteps.awaitScreen(activity, "the board") { "Axelay (selected)" in it && "Settings" !in it }

        // The board's first item is taken to be the scanned game. The cast throws if that item is
        // not a game entry.
        val game = (viewModel.board().boardState.value.items.first() as EntryItem).entry as GameEntry
        viewModel.showGameDetails(game)
        // A text starting with "Favorite" marks the detail screen, and the selected game must be
        // gone, so the detail screen takes the stage instead of the board.
        HomeSteps.awaitScreen(activity, "the detail screen") { screen -> screen.any { it.startsWith("Favorite") } && "Axelay (selected)" !in screen }
        viewModel.closeDetails()
        HomeSteps.awaitScreen(activity, "the board again") { "Axelay (selected)" in it }

        viewModel.openCollection(CollectionKind.APPS, emptyList())
        val screen = HomeSteps.awaitScreen(activity, "the collection") { "No apps here" in it }
        // screen.toString() is the failure message, so a failing run prints every text that was
        // shown.
        assertTrue(screen.toString(), "Axelay (selected)" !in screen)
        viewModel.closeCollection()
        HomeSteps.awaitScreen(activity, "the board after the collection") { "Axelay (selected)" in it && "No apps here" !in it }
    }
}
