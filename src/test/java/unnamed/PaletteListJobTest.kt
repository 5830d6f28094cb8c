/*
 * Drives the palette list through a PaletteListScreen harness, with palettes created directly
 * through PaletteRepository before the screen opens. Each step clicks a text, then waits with
 * settle for a condition on the shown texts and checks the texts it returns. One test walks the
 * list through open, apply, rename and delete, checking the stored settings after each change; the
 * other saves a palette to Download from its detail.
 */
package unnamed

import android.app.Application
import com.zenvevio.launcher.PaletteListScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * "My palettes" reached from MainActivity (settings, Look, its "My palettes" row) through the
 * first commit's palette list (KeyImportScreen): the saved palettes
 * listed, one opened, applied (then marked "In use"), renamed, and deleted after its question.
 */
@RunWith(RobolectricTestRunner::class)
class PaletteListJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun palettesAreListedAppliedRenamedAndDeleted() {
        val store = SettingsRepository(app)
        // The returned key is kept to compare with selectedPalette once "Use it" has been clicked.
        val sunset = runBlocking {
            PaletteRepository.createPalette(store, PaletteCodec.decode("""{"schema":1,"name":"Sunset","accent":"#FF6600"}"""))
        }
        runBlocking { PaletteRepository.createPalette(store, PaletteCodec.decode("""{"schema":1,"name":"Moss","accent":"#2E7D32"}""")) }
        // use closes the screen after the walk, including when an assertion fails.
        PaletteListScreen(app).use { screen -> listAppliedRenamedDeleted(screen, sunset) }
    }

    /** The detail's "Save to Download" (the first commit's CoroutineTask kind 6) writes the file and names it. */
    @Test
    fun aPaletteIsSavedToDownload() {
        runBlocking { PaletteRepository.createPalette(SettingsRepository(app), PaletteCodec.decode("""{"schema":1,"name":"Sunset","accent":"#FF6600"}""")) }
        PaletteListScreen(app).use { screen ->
            screen.settle { "Sunset" in it }
            screen.click("Sunset")
            screen.settle { "Save to Download" in it }
            screen.click("Save to Download")
            val shown = screen.settle { "Saved Sunset.clamshell-palette in Download" in it }
            // The confirmation must sit directly after the "Save to Download" row in the shown
            // texts.
            assertEquals("Save to Download", shown[shown.indexOf("Saved Sunset.clamshell-palette in Download") - 1])
        }
    }

    /**
     * Steps depend on order: each click acts on whatever screen the previous settle reached, so
     * Delete below is clicked on the detail still open after the rename.
     */
    private fun listAppliedRenamedDeleted(screen: PaletteListScreen, sunset: String) {
        var shown = screen.settle { "Moss" in it }
        // Creation order is the list order, so Sunset comes before Moss; the counter reads 2 of
        // the limit of 20.
        assertEquals(listOf("My palettes", "2 of 20. Make more at app-site.example/palettes/", "Sunset", "Moss", "Done", "Import a palette"), shown)

        screen.click("Sunset")
        shown = screen.settle { "Use it" in it }
        assertEquals("Sunset", shown.first())
        assertTrue(shown.containsAll(listOf("Light", "Dark", "OLED", "Use it", "Rename", "Save to Download", "Delete", "Back")))
        screen.click("Use it")
        shown = screen.settle { "In use" in it }
        // After applying, "In use" follows the applied palette, so positions 2 to 4 read Sunset,
        // In use, Moss.
        assertEquals(listOf("Sunset", "In use", "Moss"), shown.subList(2, 5))
        assertEquals(sunset, runBlocking { SettingsRepository(app).settings.first().selectedPalette })

        screen.click("Sunset")
        screen.settle { "Rename" in it }
        screen.click("Rename")
        // The rename field shows its text in brackets, so "[Sunset]" means it starts with the
        // current name; the next settle waits until it reads Dusk.
        screen.settle { "[Sunset]" in it }
        screen.type("Dusk")
        screen.settle { "[Dusk]" in it }
        screen.click("Done")
        screen.settle { "Dusk" in it && "Use it" in it }
        // Renaming keeps the palette's place: Dusk is still listed before Moss.
        assertEquals(listOf("Dusk", "Moss"), runBlocking { SettingsRepository(app).myPalettes().map { it.second.name } })

        // This is the detail's Delete; it only asks a question, whose own Delete is clicked next,
        // with "Keep it" as the other choice.
        screen.click("Delete")
        shown = screen.settle { "Keep it" in it }
        assertEquals("Delete Dusk? You can send it from the website again.", shown[shown.indexOf("Keep it") - 1])
        screen.click("Delete")
        // Waiting for a list without Dusk ensures the question has been answered and the list
        // redrawn before its texts are compared.
        shown = screen.settle { "My palettes" in it && "Dusk" !in it }
        assertEquals(listOf("My palettes", "1 of 20. Make more at app-site.example/palettes/", "Moss", "Done", "Import a palette"), shown)
        // The palette in use was deleted: the theme falls back to lagoon (written after the list).
        screen.settle { runBlocking { SettingsRepository(app).settings.first().selectedPalette } == "lagoon" }
        // Done on the list closes the whole screen, which closed then reports.
        screen.click("Done")
        assertTrue(screen.closed)
    }
}
