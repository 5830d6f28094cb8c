package com.zenvevio.launcher

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.InputState
import unnamed.Screen
import java.io.File
import java.nio.file.Files

/**
 * The look step's board preview (the first commit's ComposeUiUtils.LauncherGrid in the step's card)
 * on MainActivity: over a scanned library it shows the home board's games in the focused card.
 */
@RunWith(RobolectricTestRunner::class)
class SetupLookPreviewJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm get() = Encoder.get(app).setupViewModel
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.let { HomeSteps.stopHome(it) }
        runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
        RescanSteps.forget(app)
    }

    private fun screen(): List<String> = controller?.let { HomeSteps.screen(it.get()).map(String::trim) } ?: emptyList()

    @Test
    fun theLookStepsPreviewShowsTheBoardsGames() {
        RescanSteps.initWorkManager(app)
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha Quest.sfc").writeText("a")
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        if (!SetupSteps.await { vm.state.value.running && InputState.pendingDirection != null }) fail("no setup")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        HomeSteps.idle(200)
        vm.navigateTo(Screen.LOOK)
        if (!SetupSteps.await { vm.state.value.step == Screen.LOOK && screen().contains("Pick a look") && screen().any { it.contains("Alpha Quest") } }) {
            fail("no preview: ${screen()}")
        }
        println(screen().joinToString("\n"))
        // the card (focused: selected) holds the board's game, and the board's own screen stays the setup's
        assertTrue(screen().contains("Alpha Quest (selected)"))
        assertTrue(vm.state.value.running)
    }
}
