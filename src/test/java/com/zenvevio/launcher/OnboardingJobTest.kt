package com.zenvevio.launcher

import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The setup's result screens on MainActivity, walked with the pad's keys: a picked folder with no game. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.let { HomeSteps.stopHome(it) }
        OnboardingSteps.finish(app)
    }

    @Test
    @Ignore("MainActivity does not compose the scan step's screen yet: its caller (SetupScreens.payoffDetails, the step switch ScreenContent4 kind 0) waits, and the stand-in shows the option ids")
    fun aPickedFolderWithNoGameShowsNothingToPlayYetAndAfterMakeTheFoldersMade() {
        SetupSteps.installApp(app, "io.mgba")
        val roms = Files.createTempDirectory("nogames").toFile()
        controller = OnboardingSteps.scanFolder(app, roms, true) {}
        assertNotNull("the scan on MainActivity", controller)
        val activity = controller!!.get()
        val screen = HomeSteps.screen(activity).map(String::trim)
        assertTrue(screen.toString(), screen.containsAll(listOf("GAMES", "Nothing to play yet",
            "Clamshell can make a folder for each system your emulators play.", "Make system folders")))
        assertTrue(OnboardingSteps.makeFolders(app, activity))
        // The offer names the folder as the scan shows it: "3 folders in PATH" (gb, gbc, gba: mGBA's systems)
        val path = screen.first { it.startsWith("3 folders in ") }.removePrefix("3 folders in ")
        val after = HomeSteps.screen(activity).map(String::trim)
        assertTrue(after.toString(), after.containsAll(listOf("Made 3 folders in $path. Copy games into them, then look again.", "Look again")))
    }
}
