/*
 * Checks which texts the empty-folder screen shows for each kind of picked folder. scan drives the
 * setup view model directly to the scan of a temporary folder: it waits for the setup to run,
 * picks the folder, waits for the data step, chooses "notnow" and waits for the scan's result.
 * screen composes ScreenRenderer for that result in a bare activity, with the container provided
 * as MainActivity provides it, and reads every text node in order. Tests vary whether an emulator
 * package is installed and which system folders exist. finish runs after each one, because the
 * shared view model would otherwise carry its state into the next test.
 */
package com.zenvevio.launcher

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.nio.file.Files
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
import org.robolectric.shadows.ShadowLooper
import unnamed.Encoder
import unnamed.Screen
import unnamed.ScreenRenderer
import unnamed.SetupScan
import unnamed.ViewModelKey
import unnamed.onRomFolderPicked

/**
 * The message of the first commit's screen for a scanned folder with no game (ScreenRenderer kind
 * 5), chosen from the setup's scan of the picked folder: a system's own folder, folders just made,
 * systems without a folder, no emulator, every system's folder there but empty.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read through Encoder.get on every use, not stored in the test.
     */
    private val vm get() = Encoder.get(app).setupViewModel

    @After
    fun forget() = OnboardingSteps.finish(app)

    private fun await(what: String, check: () -> Boolean) {
        // SetupSteps.await returns false when the check never came true, and the message names the
        // step that was missed.
        if (!SetupSteps.await(check)) fail("did not come: $what")
    }

    /** The view model's scan of [dir] picked as the ROM folder, as the folder step's "notnow" makes it. */
    private fun scan(dir: File): SetupScan {
        // This relies on a fresh-install state: the setup must already be running before a folder
        // can be picked.
        await("the setup on a fresh install") { vm.state.value.running }
        // The local document trees are registered before a tree URI is made for the folder.
        LocalTrees.register()
        // Blocks until the pick has been handled.
        runBlocking { vm.onRomFolderPicked(LocalDocumentsProvider.treeUri(dir)) }
        await("the data step") { vm.state.value.step == Screen.DATA }
        vm.onOptionSelected("notnow")
        await("the scan") { vm.state.value.empty != null }
        // The cast relies on empty holding a SetupScan once the scan is done.
        return vm.state.value.empty as SetupScan
    }

    /** Kind 5's texts for [scan] in a column, one node a line. */
    private fun screen(scan: SetupScan): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // "/roms" is the folder path shown in the texts, as in "3 folders in /roms".
        val content = ScreenRenderer(scan, "/roms", vm.state.value, 5)
        activity.setContent {
            CompositionLocalProvider(ViewModelKey.LocalLibraryManager provides Encoder.get(app)) {
                // Column supplies the scope passed as the first argument.
                Column { content.g(this, currentComposer, 0) }
            }
        }
        // Runs the composition before the views are read.
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView under the content view, and its first child is the Compose
        // Owner.
        val owner = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as Owner
        // Layout is forced so the semantics tree holds the composed content.
        owner.measureAndLayout(true)
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // A node with several texts gives one line, joined by spaces.
            node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString(" ") }
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each text node separate rather than merged into its parent.
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun aSystemsOwnFolderPickedAsksForTheFolderThatHoldsIt() {
        // Installing an emulator makes the emulator count nonzero.
        SetupSteps.installApp(app, "io.mgba")
        // A single "snes" folder is picked, not a folder that holds it.
        val snes = File(Files.createTempDirectory("roms").toFile(), "snes").apply { mkdirs() }
        assertEquals(listOf("GAMES", "Nothing to play yet",
            "This is the Super Nintendo Entertainment System folder. Choose the folder that holds it, so Clamshell finds every system."),
            screen(scan(snes)))
    }

    @Test
    fun withoutAnEmulatorItSaysToInstallOne() {
        val roms = Files.createTempDirectory("roms").toFile()
        val result = scan(roms)
        assertEquals(0, result.emulators)
        assertTrue(screen(result).contains("No emulators are installed yet. Install one, then make folders for its systems in Settings \u203a Library."))
    }

    @Test
    fun whenEverySystemHasItsFolderItSaysTheyAreEmptyAndOffersToLookAgain() {
        SetupSteps.installApp(app, "io.mgba")
        val roms = Files.createTempDirectory("roms").toFile()
        // A folder for each of gb, gbc and gba leaves no system without a folder, so systems is
        // empty.
        listOf("gb", "gbc", "gba").forEach { File(roms, it).mkdirs() }
        val result = scan(roms)
        assertEquals(emptyList<String>(), result.systems)
        assertEquals(listOf("GAMES", "Nothing to play yet",
            "Every system your emulators play has a folder in /roms, but there are no games in them yet.",
            "Look again", "After copying games into the folders"), screen(result))
    }

    @Test
    fun anEmptyFolderIsOfferedTheSystemsFoldersAndAfterMakeToldTheFoldersMade() {
        SetupSteps.installApp(app, "io.mgba")
        val roms = Files.createTempDirectory("roms").toFile()
        val result = scan(roms)
        // The three offered folders match the three made by hand in the test above.
        assertEquals(listOf("GAMES", "Nothing to play yet", "Clamshell can make a folder for each system your emulators play.",
            "Make system folders", "3 folders in /roms"), screen(result))
        vm.onOptionSelected("make")
        // Waits until all three folders are made, then renders again from the new state.
        await("the folders made") { (vm.state.value.empty as SetupScan).madeFolders == 3 }
        assertEquals(listOf("GAMES", "Nothing to play yet", "Made 3 folders in /roms. Copy games into them, then look again.",
            "Look again", "After copying games into the folders"), screen(vm.state.value.empty as SetupScan))
    }
}
