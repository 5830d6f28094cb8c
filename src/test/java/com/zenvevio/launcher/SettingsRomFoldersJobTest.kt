package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DefaultIdentifier
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.SettingsKeys
import java.io.File
import java.nio.file.Files

/**
 * The first commit's ROM folders page and folder page (the settings builder's nav pages) on
 * MainActivity's screen: the Library page's "ROM folders" opens one row a folder, A on a folder
 * opens its page, "Remove" pressed twice takes the folder out of the stored settings and its games
 * out of the library (and out of the download folders that named it), and the page goes back to the folders.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRomFoldersJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun aFolderOpensFromTheLibraryPageAndRemovingItTakesItsGamesOut() {
        RescanSteps.initWorkManager(app)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha.sfc").writeText("a")
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        assertEquals(1, RescanSteps.games(app).size)
        val root = SettingsPageSteps.stored(app).romRoots.single() as String
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            Encoder.get(app).settingsRepository.runWithState {
                it[SettingsKeys.downloadDefault as Preferences.Key<String>] = root
                it[SettingsKeys.downloadBySystem as Preferences.Key<String>] = "snes=$root\ngba=content://other"
            }
        }
        assertEquals(setOf("gba", "snes"), SettingsPageSteps.stored(app).downloadBySystem.keys)

        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, "Library")
        SettingsPageSteps.awaitRow(app, "rom_folders", true)
        SettingsPageSteps.pressRowKey(app, activity, "rom_folders", KeyEvent.KEYCODE_BUTTON_A)
        val folders = SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Library \u203a ROM folders" && it.size > 2 }
        println(folders.joinToString("\n"))
        assertEquals(listOf(roms.name + " (selected)", "Add folder"), folders.drop(1))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        val folder = SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Library \u203a ROM folders \u203a " + roms.name }
        println(folder.joinToString("\n"))
        assertTrue(folder.any { it.startsWith("Remove") })

        // the first press arms the removal, the second takes the folder out
        SettingsPageSteps.awaitRow(app, "remove_folder", true)
        SettingsPageSteps.pressRowKey(app, activity, "remove_folder", KeyEvent.KEYCODE_BUTTON_A)
        SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.startsWith("Remove") && it.contains("Press again") } }
        assertEquals(root, SettingsPageSteps.stored(app).romRoots.single())
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        val after = SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Library \u203a ROM folders" && it.size == 2 }
        println(after.joinToString("\n"))
        assertEquals("Add folder", after[1].removeSuffix(" (selected)"))
        assertEquals(emptyList<Any>(), SettingsPageSteps.stored(app).romRoots)
        // the download folder that named it goes back to the default
        assertEquals(DefaultIdentifier.INSTANCE, SettingsPageSteps.stored(app).downloadDefault)
        // and so does a system's download folder that named it; the others stay
        assertEquals(setOf("gba"), SettingsPageSteps.stored(app).downloadBySystem.keys)
        assertEquals(0, RescanSteps.games(app).size)

        // Back goes down the pages to the Library page, then to the list
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Library" }
    }
}
