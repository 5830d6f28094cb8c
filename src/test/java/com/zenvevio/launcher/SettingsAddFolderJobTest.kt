package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import java.io.File
import java.nio.file.Files

/**
 * The ROM folders page's "Add folder" (ActionHandler kind 1) and a folder's "Pick again" on
 * MainActivity: the event goes through the first commit's RestoreSettingsCoroutine and
 * UiActionHandler to the system folder picker; the picked tree (RestoreStateAction kind 1,
 * UriPermissionPersister) is persisted, stored and scanned.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAddFolderJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    private fun folder(system: String, game: String): File {
        val dir = Files.createTempDirectory("roms").toFile()
        File(dir, system).mkdirs()
        File(dir, "$system/$game").writeText("a")
        return dir
    }

    @Test
    fun addFolderPicksStoresAndScansAFolderAndPickAgainReplacesIt() {
        RescanSteps.initWorkManager(app)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val first = folder("snes", "Alpha.sfc")
        RescanSteps.setFolder(app, first)
        RescanSteps.scanAndSync(app)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, "Library")
        SettingsPageSteps.awaitRow(app, "rom_folders", true)
        SettingsPageSteps.pressRowKey(app, activity, "rom_folders", KeyEvent.KEYCODE_BUTTON_A)
        SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Library \u203a ROM folders" && it.size > 2 }

        // "Add folder": the system folder picker, its answer persisted, stored after the first and scanned
        val second = folder("gba", "Beta.gba")
        val picker = FolderPickSteps.pick(app, activity, "add_folder", second)
        println("picker: $picker")
        assertTrue(picker.startsWith("android.intent.action.OPEN_DOCUMENT_TREE"))
        val stored = FolderPickSteps.awaitStored(app) { it.size == 2 }
        assertEquals(listOf(FolderPickSteps.tree(first), FolderPickSteps.tree(second)), stored)
        assertTrue(FolderPickSteps.grants(app).contains(FolderPickSteps.tree(second) + " rw"))
        assertEquals(listOf("gba:Beta", "snes:Alpha"), FolderPickSteps.awaitGames(app, 2))
        val page = SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.startsWith(second.name) } }
        println(page.joinToString("\n"))
        assertEquals("Add folder", page.last().removeSuffix(" (selected)"))

        // "Pick again" on the added folder: the picked tree takes its place and its grant, its folder page closes
        SettingsPageSteps.pressRowKey(app, activity, "folder:" + FolderPickSteps.tree(second), KeyEvent.KEYCODE_BUTTON_A)
        SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Library \u203a ROM folders \u203a " + second.name }
        val third = folder("snes", "Gamma.sfc")
        FolderPickSteps.pick(app, activity, "pick_again", third)
        assertEquals(listOf(FolderPickSteps.tree(first), FolderPickSteps.tree(third)), FolderPickSteps.awaitStored(app) { it.last() != FolderPickSteps.tree(second) })
        val back = SettingsPageSteps.awaitRows(activity) { rows -> rows.first() == "Settings \u203a Library \u203a ROM folders" && rows.any { it.startsWith(third.name) } }
        println(back.joinToString("\n"))
        assertEquals(listOf(FolderPickSteps.tree(third) + " rw"), FolderPickSteps.grants(app))
    }
}
