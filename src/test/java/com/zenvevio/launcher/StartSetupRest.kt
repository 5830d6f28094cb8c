package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import java.io.File
import java.nio.file.Files

/**
 * The start's step for the settings' folder picks (see Start): MainActivity's settings, Library ›
 * ROM folders printed; "Add folder" (the first commit's ActionHandler kind 1, RestoreSettingsCoroutine,
 * UiActionHandler) opens the system folder picker, answered with a folder of one game: the grant,
 * the stored folders, the library's games after its scan and the page are printed. A on that folder,
 * "Pick again" answered with another folder: the stored folders and the page. Then "Remove" pressed
 * twice takes it out again (the user's folders stay as they were).
 */
object StartSetupRest {
    @JvmStatic
    fun run(app: Application) {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val before = SettingsPageSteps.stored(app).romRoots.map { it as String }
        val games = RescanSteps.games(app).size
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val made = mutableListOf<File>()
        fun folder(game: String): File = Files.createTempDirectory("setup-rest").toFile().also {
            File(it, "snes").mkdirs()
            File(it, "snes/$game").writeText("a")
            made += it
        }
        fun name(tree: String) = unnamed.PathUtils.lastSegment(tree)
        try {
            SettingsPageSteps.openSettings(app, activity)
            SettingsPageSteps.openPage(activity, "Library")
            SettingsPageSteps.awaitRow(app, "rom_folders", true)
            SettingsPageSteps.pressRowKey(app, activity, "rom_folders", KeyEvent.KEYCODE_BUTTON_A)
            val page = SettingsPageSteps.awaitRows(activity) { it.first().endsWith("\u203a ROM folders") && it.size > 1 }
            println("setup rest: " + page.joinToString(" / "))

            val added = folder("Added Game.sfc")
            val picker = FolderPickSteps.pick(app, activity, "add_folder", added)
            println("setup rest: A on Add folder -> the activity started $picker, answered with ${added.name}")
            val stored = FolderPickSteps.awaitStored(app) { it.size == before.size + 1 }
            println("setup rest: stored ROM folders: " + stored.joinToString(", ") { name(it) })
            println("setup rest: persisted grants: " + FolderPickSteps.grants(app).filter { it.contains(added.name) })
            println("setup rest: library games ${FolderPickSteps.awaitGames(app, games + 1).size} (were $games)")
            println("setup rest: " + SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.startsWith(added.name) } }.joinToString(" / "))

            SettingsPageSteps.pressRowKey(app, activity, "folder:" + FolderPickSteps.tree(added), KeyEvent.KEYCODE_BUTTON_A)
            println("setup rest: A -> " + SettingsPageSteps.awaitRows(activity) { it.first().endsWith(added.name) }.joinToString(" / "))
            val again = folder("Picked Again.sfc")
            FolderPickSteps.pick(app, activity, "pick_again", again)
            val replaced = FolderPickSteps.awaitStored(app) { FolderPickSteps.tree(again) in it }
            println("setup rest: Pick again with ${again.name} -> stored ROM folders: " + replaced.joinToString(", ") { name(it) })
            println("setup rest: " + SettingsPageSteps.awaitRows(activity) { rows -> rows.first().endsWith("\u203a ROM folders") && rows.any { it.startsWith(again.name) } }.joinToString(" / "))

            // the folder taken out again with the page's Remove (pressed twice)
            SettingsPageSteps.pressRowKey(app, activity, "folder:" + FolderPickSteps.tree(again), KeyEvent.KEYCODE_BUTTON_A)
            SettingsPageSteps.awaitRow(app, "remove_folder", true)
            SettingsPageSteps.pressRowKey(app, activity, "remove_folder", KeyEvent.KEYCODE_BUTTON_A)
            SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.contains("Press again") } }
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            val left = FolderPickSteps.awaitStored(app) { it == before }
            println("setup rest: Remove twice -> stored ROM folders: ${left.size} (as before: ${left == before})")
        } finally {
            Encoder.get(app).settingsViewModel.close()
            HomeSteps.stopHome(controller)
            made.forEach { it.deleteRecursively() }
        }
    }
}
