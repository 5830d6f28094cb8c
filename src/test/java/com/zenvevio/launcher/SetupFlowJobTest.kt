package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Alignment
import unnamed.AppSettings
import unnamed.Encoder
import unnamed.LayoutMode
import unnamed.SettingsKeys
import unnamed.libraryFolders
import unnamed.setLabelPosition

/**
 * The first-run setup on a fresh install, shown by MainActivity and walked on its screen with the
 * pad's keys: the controller and look steps store their choices, the button check reads the keys,
 * the folder step's picker is started by the activity and its tree taken and persisted, the data
 * folder's backup is found and restored, the scan finds the games, the emulator step shows which
 * systems have one; the home step's "next" finishes the setup and the activity shows the home
 * screen with the games.
 */
@RunWith(RobolectricTestRunner::class)
class SetupFlowJobTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The scanned games go with the test (the database outlives it in this JVM). */
    @After
    fun forget() {
        RescanSteps.forget(app)
    }

    private fun settings(): AppSettings = runBlocking { Encoder.get(app).settingsRepository.settings.first() }

    @Test
    fun aFreshInstallShowsTheSetupWalkedWithKeysThenHomeWithTheScannedGames() {
        // The user's folder: two systems' games and, in its Clamshell folder, an earlier backup
        // (labels on top) of this app.
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha.sfc").writeText("a")
        File(roms, "gba").mkdirs()
        File(roms, "gba/Beta.gba").writeText("b")
        File(roms, "Clamshell").mkdirs()
        val manager = Encoder.get(app)
        SettingsSteps.setDataFolder(app, roms)
        runBlocking { manager.settingsRepository.setLabelPosition(Alignment.TOP) }
        assertTrue(SettingsSteps.backUp(app))
        runBlocking {
            manager.settingsRepository.setLabelPosition(Alignment.AUTO)
            manager.settingsRepository.runWithState { it.remove(SettingsKeys.dataFolderUri) }
        }
        SetupSteps.installApp(app, "io.mgba")

        val lines = ArrayList<String>()
        val controller = SetupSteps.walkScreens(app, roms) { lines.add(it) }
        if (controller == null) fail(lines.joinToString("\n"))
        val activity = controller!!.get()
        // the welcome step: the app's name and what A does
        assertTrue(lines.joinToString("\n"), lines.containsAll(listOf("setup: | Clamshell", "setup: | A", "setup: | Continue")))
        // The button check's line after the Nintendo choice (B and A traded: B confirms, A goes back;
        // the labels are the detected pad's, here none: A, B, X, Y)
        assertTrue(lines.joinToString("\n"), lines.contains("setup: | Press any button to check it"))
        assertTrue(lines.joinToString("\n"), lines.contains("setup: | That's B \u00b7 OK"))
        assertTrue(lines.joinToString("\n"), lines.contains("setup: | That's A \u00b7 Back"))
        // and under it the device's model (the first commit's chip, OnboardingScreens.showDeviceModel)
        assertTrue(lines.joinToString("\n"), lines.contains("setup: | " + android.os.Build.MODEL))
        // The first commit's screens: the controller step's button, the folder step's body and rows
        assertTrue(lines.contains("setup: | Continue"))
        assertTrue(lines.containsAll(listOf("setup: | GAMES", "setup: | Where are your games?", "setup: | Internal storage", "setup: | Restore a backup")))
        assertTrue(lines.contains("setup: the activity started android.intent.action.OPEN_DOCUMENT_TREE"))
        val tree = LocalDocumentsProvider.treeUri(roms).toString()
        assertTrue(SetupSteps.persisted(app).contains("$tree rw"))
        assertEquals(listOf(tree), settings().libraryFolders)
        assertTrue(settings().swapConfirmBack)
        assertEquals(Alignment.TOP, settings().browseScreen)
        assertEquals(tree, settings().dataFolderUri)
        assertEquals(LayoutMode.XMB, settings().homeLayout)
        // The first commit's extras step (showOptionalSettings): its tiles, the emulators one leading to the choices
        assertTrue(lines.joinToString("\n"), lines.containsAll(listOf("setup: | Anything else?", "setup: | RomM server", "setup: | Install the free add-on \u203a",
            "setup: | Emulators", "setup: | 5 systems need an emulator", "setup: | Pick defaults \u203a")))
        assertTrue(lines.contains("setup: | Set as Home"))
        assertTrue(lines.contains("setup: | Start playing"))

        // The home step's "next" finished the setup: the same activity shows Home with the scanned games
        assertTrue(settings().onboardingComplete)
        HomeSteps.awaitBoard(app, 2)
        val home = HomeSteps.screen(activity).map { it.trim() }
        assertTrue(home.none { it == "Start playing" })
        assertNotNull(home.firstOrNull { it.startsWith("Alpha") })
        assertNotNull(home.firstOrNull { it.startsWith("Beta") })
        HomeSteps.stopHome(controller)
    }
}
