package com.zenvevio.launcher

import android.app.Activity
import android.content.Intent
import android.view.InputDevice
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import org.robolectric.Shadows.shadowOf
import unnamed.GridRenderer
import android.view.KeyEvent
import java.io.File
import java.nio.file.Files
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.Alignment
import unnamed.AppSettings
import unnamed.Direction
import unnamed.Encoder
import unnamed.InputState
import unnamed.LayoutMode
import unnamed.RomRootPicked
import unnamed.Screen
import unnamed.SettingsKeys
import unnamed.SetupEvent
import unnamed.libraryFolders
import unnamed.onRomFolderPicked
import unnamed.setLabelPosition

/**
 * The first-run setup on a fresh install, walked through the container's setup view model with the
 * pad's keys going through MainActivity: the controller and look steps store their choices, the
 * button check reads the keys, the folder step takes the picked tree, the data folder's backup is
 * found and restored, the scan finds the games and the emulator step shows which systems have one.
 */
@RunWith(RobolectricTestRunner::class)
class SetupFlowJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settings(): AppSettings = runBlocking { Encoder.get(app).settingsRepository.settings.first() }

    private fun await(what: String, check: () -> Boolean) {
        if (!SetupSteps.await(check)) fail("did not come: $what")
    }

    private fun press(activity: MainActivity, keyCode: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(0, 0, action, keyCode, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD))
        }
    }

    @Test
    fun aFreshInstallWalksTheSetupWithKeysFolderBackupScanAndEmulators() {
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

        val vm = manager.setupViewModel
        val events = Collections.synchronizedList(ArrayList<SetupEvent>())
        val listener = CoroutineScope(Dispatchers.Default)
        listener.launch { vm.events.collect { events.add(it) } }
        await("the setup on a fresh install") { vm.state.value.running }
        assertEquals(Screen.HELLO, vm.state.value.step)

        // Any button goes on from the welcome step; the controller step stores the layout and
        // reads the face buttons (A is South, B East).
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("the welcome step's key") { InputState.pendingDirection != null }
        press(activity, KeyEvent.KEYCODE_BUTTON_A)
        await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
        vm.onOptionSelected("nintendo")
        await("the Nintendo layout stored") {
            settings().glyphOverride == "Nintendo" && settings().swapConfirmBack && !vm.state.value.touch
        }
        await("the button check") { InputState.pendingDirection != null }
        press(activity, KeyEvent.KEYCODE_BUTTON_B)
        await("B read") { vm.state.value.pressed == Direction.East }
        press(activity, KeyEvent.KEYCODE_BUTTON_A)
        await("A read") { vm.state.value.pressed == Direction.South }

        // One screen: the screens step is left out and the folder step comes next.
        vm.onOptionSelected("continue")
        await("the folder step") { vm.state.value.step == Screen.GAMES }
        await("A and B given back to the screens") { InputState.pendingDirection == null }
        // Where the launcher screen will handle the setup's requests (not built yet), a screen
        // opens the picker through GridRenderer.pickFolder and hands its answer to the view model.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
                if (uri != null) listener.launch { vm.onRomFolderPicked(uri) }
            }
            LaunchedEffect(Unit) {
                vm.events.collect { if (it is RomRootPicked) GridRenderer.pickFolder(picker, it.uri, null, vm) }
            }
        }
        ShadowLooper.idleMainLooper()
        vm.onOptionSelected("internal")
        await("the folder picker request") { events.any { it is RomRootPicked } }
        ShadowLooper.idleMainLooper()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(roms)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        await("the picked folder stored") { vm.state.value.romRoot == tree.toString() }
        assertTrue(SetupSteps.persisted(app).contains("$tree rw"))
        assertEquals(listOf(tree.toString()), settings().libraryFolders)

        // The ROM folder holds a Clamshell folder: it is suggested as the data folder, its backup
        // found and restored.
        await("the data step") { vm.state.value.step == Screen.DATA }
        assertEquals(listOf(listOf("suggested"), listOf("other"), listOf("notnow")), vm.buildOptions(vm.state.value))
        vm.onOptionSelected("suggested")
        await("the found backup") { vm.state.value.step == Screen.DATA_FOUND }
        assertTrue(vm.state.value.restore)
        vm.onOptionSelected("next")
        await("the scan") { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null }
        assertEquals(Alignment.TOP, settings().browseScreen)
        assertEquals(tree.toString(), settings().dataFolderUri)
        assertEquals(mapOf("gba" to 1, "snes" to 1), runBlocking { manager.gameLibrary.countsBySystem.first() }.filterValues { it > 0 })

        // The games, then the look step stores the next layout style.
        vm.onOptionSelected("finish")
        await("the games step") { vm.state.value.step == Screen.PAYOFF }
        vm.onOptionSelected("right")
        await("the look step") { vm.state.value.step == Screen.LOOK }
        val before = settings().homeLayout
        vm.onOptionSelected("layout")
        await("the layout stored") { settings().homeLayout != before }
        assertEquals(LayoutMode.XMB, settings().homeLayout)

        // The extras offer the emulators: the systems with an installed emulator and without.
        vm.onOptionSelected("next")
        await("the emulator list") { vm.state.value.step == Screen.EXTRAS && vm.state.value.picks != null }
        assertEquals(listOf("Game Boy", "Game Boy Color", "Game Boy Advance"), vm.state.value.readyEmulators)
        assertTrue(vm.state.value.missingEmulators.contains("Super Nintendo Entertainment System"))
        vm.onOptionSelected("emulators")
        await("the emulator step") { vm.state.value.step == Screen.EMULATORS }
        assertEquals("emu:mgba", vm.state.value.focus)
        // One slot per system with an emulator: "next" goes through them, then back.
        repeat(3) { vm.onOptionSelected("next") }
        await("back to the extras") { vm.state.value.step == Screen.EXTRAS }
        vm.onOptionSelected("next")
        await("the home step") { vm.state.value.step == Screen.HOME }
        listener.cancel()
    }
}
