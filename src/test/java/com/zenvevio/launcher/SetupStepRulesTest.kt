/*
 * Runs the setup's view model through its steps, mostly by calling it directly and in some tests
 * through MainActivity's keys. It covers ending the setup, an empty ROM folder, restoring from a
 * folder without a backup, naming picked trees, the swapped button layout, going back, replacing
 * folders and their grants, an unreadable folder and a fresh data folder. The view model comes
 * from the Encoder container and outlives each test, so every test first waits for a fresh setup
 * to be running and forget() ends it afterwards. LocalTrees.register() and
 * LocalDocumentsProvider.treeUri turn temporary folders into document tree URIs that the view
 * model takes as picks.
 */
package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import android.view.KeyEvent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ButtonLayout
import unnamed.Direction
import unnamed.Encoder
import unnamed.HomeRail
import unnamed.InputState
import unnamed.Screen
import unnamed.SetupScan
import unnamed.SetupViewModel
import unnamed.onRomFolderPicked

/** The setup's rules: it does not run (nor show on MainActivity) once finished, and a folder without games offers the systems' folders. */
@RunWith(RobolectricTestRunner::class)
class SetupStepRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The setup ends with the test, so its button check leaves the pad's shared state alone in the
     * later tests (its view model outlives the test in this JVM), and the scanned games go with it
     * (so does the database).
     */
    @After
    fun forget() {
        val vm = Encoder.get(app).setupViewModel
        runBlocking { vm.repository.setSetupDone(true) }
        // The await's result is ignored, so teardown still forgets the scan if the setup does not
        // stop.
        SetupSteps.await { !vm.state.value.running }
        RescanSteps.forget(app)
    }

    private fun await(what: String, check: () -> Boolean) {
        // No screen text is added to the failure, as most of these tests build no activity.
        if (!SetupSteps.await(check)) fail("did not come: $what")
    }

    @Test
    fun theSetupStopsOnceFinishedAndGivesTheKeysBack() {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running }
        // Storing the setup as done through the repository is all it takes to end the running
        // setup.
        runBlocking { vm.repository.setSetupDone(true) }
        await("the setup ended") { !vm.state.value.running }
        // A null direction handler means the pad's keys are no longer routed to the setup.
        await("the keys given back") { InputState.pendingDirection == null }
        // MainActivity started afterwards shows Home, not the setup
        val controller = HomeSteps.startHome(app)
        val screen = HomeSteps.screen(controller.get()).map { it.trim() }
        // Home counts as shown when every rail entry is present and the setup's "Continue" is
        // absent.
        assertTrue(screen.toString(), screen.containsAll(HomeRail.ENTRIES) && "Continue" !in screen)
        HomeSteps.stopHome(controller)
    }

    @Test
    fun aFolderWithoutGamesOffersToMakeAFolderPerSystemItsEmulatorsPlay() {
        // With this emulator package installed, the folders offered are the three checked below:
        // gb, gbc and gba.
        SetupSteps.installApp(app, "io.mgba")
        val roms = Files.createTempDirectory("empty").toFile()
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running }
        LocalTrees.register()
        // The pick goes straight to the view model, bypassing the system's folder picker.
        runBlocking { vm.onRomFolderPicked(LocalDocumentsProvider.treeUri(roms)) }
        await("the data step") { vm.state.value.step == Screen.DATA }
        // Skipping the data folder moves on to the scan of the picked folder.
        vm.onOptionSelected("notnow")
        await("the scan") { vm.state.value.empty != null }
        val result = vm.state.value.empty as SetupScan
        assertEquals(0, result.romCount())
        assertNull(result.error())
        // Options come in rows: "make" alone first, then "finish" and "again".
        assertEquals(listOf(listOf("make"), listOf("finish", "again")), vm.buildOptions(vm.state.value))
        vm.onOptionSelected("make")
        await("the systems' folders") { listOf("gb", "gbc", "gba").all { File(roms, it).isDirectory } }
        // Waiting for busy to clear as well keeps the option check below from reading a state that
        // is still being made.
        await("the folders made") { (vm.state.value.empty as SetupScan).madeFolders == 3 && !vm.state.value.busy }
        // Once the folders are made, the first row offers "look" instead of "make".
        assertEquals(listOf(listOf("look"), listOf("finish", "again")), vm.buildOptions(vm.state.value))
    }

    @Test
    fun restoringFromAFolderWithoutBackupKeepsItAsTheDataFolderAndSkipsToTheGames() {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        // A south press on the pad's handler leaves the welcome step, as the A key does in the
        // activity tests.
        InputState.pendingDirection!!.onDirection(Direction.South)
        await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
        vm.onOptionSelected("continue")
        await("the folder step") { vm.state.value.step == Screen.GAMES }
        // Restore is offered while no ROM folder is picked; the last test shows it gone once one
        // is.
        assertTrue(vm.buildOptions(vm.state.value).contains(listOf("restore")))
        vm.onOptionSelected("restore")
        val data = Files.createTempDirectory("data").toFile()
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(data)
        // Because "restore" was chosen first, a folder without a backup ends on PAYOFF. Without
        // that choice, as in the data folder test below, the same pick goes to SCAN.
        runBlocking { vm.handleFolderPick(tree) }
        assertEquals(Screen.PAYOFF, vm.state.value.step)
        assertEquals("No backup in ${data.name}/Clamshell \u00b7 It's kept for art and backups", vm.state.value.message.message)
        assertTrue(File(data, "Clamshell").isDirectory)
        assertEquals(tree.toString(), runBlocking { Encoder.get(app).settingsRepository.settings.first() }.dataFolderUri)
    }

    @Test
    fun aPickedStorageTreeIsNamedByItsVolumeOrItsLastFolder() {
        // Only getVolumeName is exercised, with tree URIs under the external storage provider's
        // authority.
        val scanner = unnamed.DocumentTreeScanner(app.contentResolver)
        fun name(docId: String) = scanner.getVolumeName(
            android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", docId), docId)
        // A tree at the volume's root gets the volume's label; one inside it gets its last
        // folder's name.
        assertEquals("Internal storage", name("primary:"))
        assertEquals("Clamshell", name("primary:Games/Clamshell"))
    }

    @Test
    fun choosingTheNintendoModelMakesBConfirmAndANotOnMainActivity() {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        HomeSteps.idle(200)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
        // Presses down up to 20 times and stops once the option has focus. If it never does, it
        // returns quietly and the later awaits fail instead.
        fun focus(option: String) {
            for (i in 0 until 20) {
                if (vm.state.value.focus == option) return
                HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            }
        }
        // A and B answer the button check on this step: the D-pad's centre chooses
        focus("nintendo")
        // The centre key chooses because A and B feed the button check on this step.
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        await("the pad's layout swapped") { (InputState.buttonLayoutState.value as ButtonLayout).swapped }
        focus("continue")
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        await("the folder step") { vm.state.value.step == Screen.GAMES }
        focus("internal")
        // With the layout swapped A no longer confirms, so no picker starts and the step stays
        // GAMES.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(200)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(Screen.GAMES, vm.state.value.step)
        // B now confirms and opens the folder picker.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        await("the folder picker") { shadowOf(activity).nextStartedActivityForResult != null }
        HomeSteps.stopHome(controller)
    }

    /** A fresh setup walked with the pad to its folder step, [roms] picked: the data step. */
    private fun toTheDataStep(roms: File): SetupViewModel {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        InputState.pendingDirection!!.onDirection(Direction.South)
        await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
        vm.onOptionSelected("continue")
        await("the folder step") { vm.state.value.step == Screen.GAMES }
        LocalTrees.register()
        // The pick goes to the view model directly, so the helper returns on the data step with no
        // activity built.
        runBlocking { vm.onRomFolderPicked(LocalDocumentsProvider.treeUri(roms)) }
        await("the data step") { vm.state.value.step == Screen.DATA }
        return vm
    }

    @Test
    fun backGoesToTheStepBeforeAndNeverBackOntoTheScan() {
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "gba").mkdirs()
        File(roms, "gba/Beta.gba").writeText("b")
        val vm = toTheDataStep(roms)
        vm.onOptionSelected("notnow")
        await("the scan") { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null }
        vm.onOptionSelected("finish")
        await("the games step") { vm.state.value.step == Screen.PAYOFF }
        val back = ArrayList<Screen>()
        // Starting from PAYOFF, three backs give DATA, GAMES and CONTROLLER; the SCAN step between
        // DATA and PAYOFF is never returned to.
        repeat(3) {
            vm.retryStep()
            back.add(vm.state.value.step)
        }
        assertEquals(listOf(Screen.DATA, Screen.GAMES, Screen.CONTROLLER), back)
    }

    @Test
    fun aFolderPickedToReplaceOneTakesItsPlaceAndTheOtherFoldersStay() {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running }
        LocalTrees.register()
        val (first, second, third) = (1..3).map { LocalDocumentsProvider.treeUri(Files.createTempDirectory("roms").toFile()) }
        runBlocking {
            vm.onRomFolderPicked(first)
            vm.repository.addFolder(second.toString())
            vm.onRomFolderPicked(third)
            // The first pick is the first root and the second folder is appended. The third pick
            // replaces the first in its place, giving third, then second.
            assertEquals(listOf(third, second).map(Any::toString), vm.repository.settings.first().romRoots)
        }
    }

    @Test
    fun aReplacedFolderGivesUpItsGrantAndTheNewOneKeepsOne() {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running }
        LocalTrees.register()
        val (first, second) = (1..2).map { LocalDocumentsProvider.treeUri(Files.createTempDirectory("roms").toFile()) }
        runBlocking {
            vm.onRomFolderPicked(first)
            vm.onRomFolderPicked(second)
        }
        // Only the last pick's grant remains, marked "rw".
        assertEquals(listOf("$second rw"), SetupSteps.persisted(app))
    }

    @Test
    fun aScanOfAFolderThatCannotBeReadSaysSoOnTheScanStep() {
        val roms = Files.createTempDirectory("roms").toFile()
        val vm = toTheDataStep(roms)
        // Deleting the folder after the pick makes the scan unable to read it.
        roms.deleteRecursively()
        vm.onOptionSelected("notnow")
        await("the scan's message") { vm.state.value.step == Screen.SCAN && vm.state.value.message?.message == "Can't read the ROM folder" }
    }

    @Test
    fun aDataFolderWithNothingToRestoreIsMadeAndTheFindsStepSkipped() {
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running }
        val data = Files.createTempDirectory("data").toFile()
        LocalTrees.register()
        runBlocking { vm.handleFolderPick(LocalDocumentsProvider.treeUri(data)) }
        assertEquals(Screen.SCAN, vm.state.value.step)
        // With no restore chosen, a fresh data folder gets the app's folder made and the setup
        // moves on to SCAN.
        assertEquals("Made ${data.name}/Clamshell", vm.state.value.message.message)
        assertTrue(File(data, "Clamshell").isDirectory)
    }

    @Test
    fun theFolderStepOnceAFolderIsPickedOffersToKeepItByNameOrAddAnotherAndNoLongerToRestore() {
        val roms = Files.createTempDirectory("roms").toFile()
        val vm = Encoder.get(app).setupViewModel
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The finally stops the activity even when an assertion fails.
        try {
            val activity = controller.get()
            HomeSteps.idle(200)
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
            vm.onOptionSelected("continue")
            await("the folder step") { vm.state.value.step == Screen.GAMES }
            LocalTrees.register()
            runBlocking { vm.onRomFolderPicked(LocalDocumentsProvider.treeUri(roms)) }
            await("the data step") { vm.state.value.step == Screen.DATA }
            // Back from the data step returns to the folder step, which now shows the picked
            // folder.
            vm.retryStep()
            await("the folder step again") { vm.state.value.step == Screen.GAMES }
            HomeSteps.idle(100)
            // The first commit's folder step with a folder picked: keep it (by its name), add another
            // through the picker (no SD card here); "Restore a backup" is no longer offered
            assertEquals(listOf("GAMES", "Where are your games?", "A folder with one sub-folder per system. Clamshell only reads it.",
                "Keep \u201c${roms.name}\u201d", "The folder Clamshell uses now", "Add another folder", "Opens Android's folder picker",
                "Internal storage", "Another folder"), HomeSteps.screen(activity).map(String::trim))
        } finally {
            HomeSteps.stopHome(controller)
        }
    }
}
