package com.zenvevio.launcher

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Alignment
import unnamed.Direction
import unnamed.Encoder
import unnamed.Failure2
import unnamed.IdleInstallState
import unnamed.InputState
import unnamed.Screen
import unnamed.SettingsKeys
import unnamed.setLabelPosition

/**
 * The setup's steps one by one on MainActivity's screen, each reached from the welcome step and
 * walked with the pad's keys: the folder step's picker with a folder that holds no game, the
 * restore step's data folder picker with a backup, the emulator step over the installed apps.
 */
@RunWith(RobolectricTestRunner::class)
class SetupStepJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm get() = Encoder.get(app).setupViewModel
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.let { HomeSteps.stopHome(it) }
        // The setup ends with the test, so its button check leaves the pad's shared state alone in
        // the later tests (its view model outlives the test in this JVM), and the scanned games go
        // with it (so does the database)
        runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
        RescanSteps.forget(app)
    }

    private fun await(what: String, check: () -> Boolean) {
        if (!SetupSteps.await(check)) fail("did not come: $what; screen ${screen()}")
    }

    private fun screen(): List<String> = controller?.let { HomeSteps.screen(it.get()).map(String::trim) } ?: emptyList()

    /** MainActivity on the folder step: the welcome step's A, the controller step's "continue". */
    private fun onTheFolderStep(): MainActivity {
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        HomeSteps.idle(200)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
        choose(activity, "continue", KeyEvent.KEYCODE_DPAD_CENTER)
        await("the folder step") { vm.state.value.step == Screen.GAMES }
        return activity
    }

    /** The D-pad to [option] on the screen, then [key] (the pad's A by default). */
    private fun choose(activity: MainActivity, option: String, key: Int = KeyEvent.KEYCODE_BUTTON_A) =
        assertTrue("the focus on $option, not ${vm.state.value.focus}: ${screen()}", OnboardingSteps.choose(app, activity, option, key))

    /** The system folder picker the activity started, answered with [dir] as the stand-in provider's tree. */
    private fun answerPicker(activity: MainActivity, dir: File): String {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        await("the folder picker") { shadowOf(activity).nextStartedActivityForResult?.also { request = it } != null }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request!!.intent.action)
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(dir)
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(tree))
        return tree.toString()
    }

    @Test
    fun theFolderStepTakesThePickedTreeAndAFolderWithoutGamesOffersToMakeTheSystemsFolders() {
        SetupSteps.installApp(app, "io.mgba")
        val roms = Files.createTempDirectory("nogames").toFile()
        val activity = onTheFolderStep()
        // The first commit's folder step: its label, title, caption, folder rows and restore button
        assertEquals(listOf("GAMES", "Where are your games?", "A folder with one sub-folder per system. Clamshell only reads it.",
            "Internal storage", "Another folder", "Restore a backup"), screen())
        choose(activity, "internal")
        val tree = answerPicker(activity, roms)
        await("the data step") { vm.state.value.step == Screen.DATA }
        assertTrue(SetupSteps.persisted(app).contains("$tree rw"))
        choose(activity, "notnow")
        await("the scan") { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null }
        HomeSteps.idle(100)
        // No game: the first commit's screen for it, "make" leading (a folder per system its emulators play)
        assertEquals(listOf("GAMES", "Nothing to play yet", "Clamshell can make a folder for each system your emulators play.",
            "Make system folders", "3 folders in ${roms.path}", "finish", "again"), screen())
        assertEquals("make", vm.state.value.focus)
        choose(activity, "make")
        await("the systems' folders") { listOf("gb", "gbc", "gba").all { File(roms, it).isDirectory } }
        // the same screen then says what was made and offers to look again
        await("the folders made") { screen().contains("Made 3 folders in ${roms.path}. Copy games into them, then look again.") }
        assertTrue(screen().toString(), screen().contains("Look again"))
    }

    @Test
    fun theRestoreStepFindsTheBackupInThePickedFolderAndRestoresIt() {
        val data = Files.createTempDirectory("data").toFile()
        File(data, "Clamshell").mkdirs()
        val manager = Encoder.get(app)
        SettingsSteps.setDataFolder(app, data)
        runBlocking { manager.settingsRepository.setLabelPosition(Alignment.TOP) }
        assertTrue(SettingsSteps.backUp(app))
        runBlocking {
            manager.settingsRepository.setLabelPosition(Alignment.AUTO)
            manager.settingsRepository.runWithState { it.remove(SettingsKeys.dataFolderUri) }
        }
        val activity = onTheFolderStep()
        choose(activity, "restore")
        val tree = answerPicker(activity, data)
        await("the backup found") { vm.state.value.step == Screen.DATA_FOUND }
        HomeSteps.idle(100)
        // The first commit's data folder step: the folder was there, its backup's restore row
        val shown = screen()
        assertEquals(listOf("DATA FOLDER", "Welcome back", "${data.name} is already here. Clamshell can pick up where you left off.",
            "Restore Home and settings"), shown.take(4))
        assertTrue(shown[4], shown[4].startsWith("Backup from ") && shown[4].endsWith(" \u00b7 Home layout, settings"))
        // then the first commit's card of what the folder holds (SetupScreens kind 2): its backup, of the same date
        val date = shown[4].removePrefix("Backup from ").removeSuffix(" \u00b7 Home layout, settings")
        assertEquals(listOf("FOUND IN ${data.name.uppercase(java.util.Locale.ROOT)}", "A backup", date, "next"), shown.drop(5))
        assertEquals("restore", vm.state.value.focus)
        choose(activity, "next")
        await("the scan") { vm.state.value.step == Screen.SCAN }
        val settings = runBlocking { manager.settingsRepository.settings.first() }
        assertEquals(Alignment.TOP, settings.browseScreen)
        assertEquals(tree, settings.dataFolderUri)
    }

    @Test
    fun theEmulatorStepHasNothingToPickWhereOneAppPlaysEachSystem() {
        SetupSteps.installApp(app, "io.mgba")
        val activity = onTheFolderStep()
        vm.navigateTo(Screen.LOOK)
        await("the look step") { vm.state.value.step == Screen.LOOK }
        choose(activity, "next")
        await("the extras") { vm.state.value.step == Screen.EXTRAS && vm.state.value.picks != null }
        HomeSteps.idle(100)
        // The first commit's extras step (showOptionalSettings): its emulators tile counts the systems with a choice to make
        // (more than one installed app plays them), with none the systems that need an emulator; mGBA alone plays its systems
        assertEquals(0, vm.state.value.picks!!.size)
        val missing = vm.state.value.missingEmulators.size
        assertTrue(screen().containsAll(listOf("Emulators", "$missing systems need an emulator", "Pick defaults \u203a")))
        choose(activity, "emulators")
        await("the emulator step") { vm.state.value.step == Screen.EMULATORS }
        HomeSteps.idle(100)
        // The first commit's screen with no system to pick for, then "next", focused
        assertEquals(listOf("EMULATORS", "Almost there", "Clamshell starts the emulators you already have installed.", "next (selected)"), screen())
    }

    @Test
    fun theExtrasStepsRommTileFollowsTheAddOnAndItsInstall() {
        // The add-on on the device, not signed in: the tile offers the sign-in
        SetupSteps.installApp(app, "com.zenvevio.romm")
        onTheFolderStep()
        vm.navigateTo(Screen.EXTRAS)
        await("the extras") { vm.state.value.step == Screen.EXTRAS }
        HomeSteps.idle(100)
        assertTrue(screen().toString(), screen().containsAll(listOf("RomM server", "Games from your own server", "Sign in with your phone \u203a")))
        // A failed add-on install (the installer's report) shows its message and the retry
        @Suppress("UNCHECKED_CAST")
        val install = Encoder.get(app).installer.installFlow as kotlinx.coroutines.flow.MutableStateFlow<Any>
        install.value = Failure2("Install canceled")
        try {
            HomeSteps.idle(100)
            assertTrue(screen().toString(), screen().containsAll(listOf("RomM server", "Install canceled", "Try again \u203a")))
        } finally {
            // the container outlives the test in this JVM
            install.value = IdleInstallState
        }
    }
}
