package unnamed

import android.app.Application
import android.content.Intent
import android.os.Environment
import com.zenvevio.launcher.PaletteListScreen
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The palette import sheet (the first commit's PaletteImportScreen) from MainActivity: settings,
 * Look, "My palettes", its "Import a palette" row; a file picked through the system picker
 * (ACTION_OPEN_DOCUMENT, answered by the stand-in documents provider) is shown with its contrast
 * issues and saved, and then listed in My palettes; a broken file (one of Download's, listed on
 * the sheet) shows the parser's error; the
 * 21st palette is refused on the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PaletteImportJobTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun file(name: String, text: String) = File(folder.root, name).apply { writeText(text) }

    private fun openSheet(screen: PaletteListScreen): List<String> {
        screen.settle { "Import a palette" in it }
        screen.click("Import a palette")
        return screen.settle { "Choose a file" in it }
    }

    @Test
    fun aPickedFileIsShownSavedAndListed() {
        // Muted text close to its panel: the sheet warns about it before the palette is used.
        val dusk = file("Dusk.clamshell-palette", """{"schema":1,"name":"Dusk","accent":"#FF6600","dark":{"onSurfaceMuted":"#303030","surface":"#202020"}}""")
        PaletteListScreen(app).use { screen ->
            val sheet = openSheet(screen)
            assertEquals("Import a palette", sheet.first())
            assertTrue(sheet.containsAll(listOf("Enter a code", "Choose a file", "Cancel")))
            screen.click("Choose a file")
            val picker = screen.answerPicker(dusk)
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
            var shown = screen.settle { "Use it" in it }
            assertEquals("Dusk", shown.first())
            assertTrue(shown.toString(), "Some text may be hard to read: Text on the accent in light (4.4:1), Muted text on panels in dark (1.2:1)." in shown)
            assertEquals(listOf("Use it", "Save for later", "Back"), shown.takeLast(3))
            screen.click("Use it")
            shown = screen.settle { "Done" in it }
            assertEquals("Dusk is your Colors now. Change it any time in Look \u203a Colors.", shown[1])
            val settings = runBlocking { SettingsRepository(app).settings.first() }
            val id = decodeCustomPalettes(settings.customPalettes).single { it.second.name == "Dusk" }.first
            assertEquals("custom:$id", settings.selectedPalette)
            screen.click("Done")
            shown = screen.settle { "Dusk" in it }
            assertEquals(listOf("My palettes", "1 of 20. Make more at app-site.example/palettes/", "Dusk", "In use", "Done", "Import a palette"), shown)
        }
    }

    /** A broken palette file in Download, picked from the sheet's list of them. */
    @Test
    fun aBrokenFileShowsTheParsersError() {
        @Suppress("DEPRECATION")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        File(downloads, "Broken.clamshell-palette").writeText("""{"schema":1,"name":"Broken"}""")
        PaletteListScreen(app).use { screen ->
            openSheet(screen)
            val listed = screen.settle { "Broken" in it }
            assertEquals("In Download", listed[listed.indexOf("Broken") + 1])
            screen.click("Broken")
            val shown = screen.settle { "The palette needs an accent color" in it }
            assertEquals("Import a palette", shown.first())
            assertTrue("Choose a file" in shown)
        }
    }

    @Test
    fun theTwentyFirstIsRefusedOnTheSheet() {
        val store = SettingsRepository(app)
        runBlocking { (1..20).forEach { PaletteRepository.createPalette(store, PaletteCodec.decode("""{"schema":1,"name":"P$it","accent":"#123456"}""")) } }
        val extra = file("Extra.clamshell-palette", """{"schema":1,"name":"Extra","accent":"#123456"}""")
        PaletteListScreen(app).use { screen ->
            openSheet(screen)
            screen.click("Choose a file")
            screen.answerPicker(extra)
            screen.settle { "Save for later" in it }
            screen.click("Save for later")
            val shown = screen.settle { "You have 20 palettes. Delete one in My palettes first." in it }
            assertEquals("Extra", shown.first())
            assertEquals(20, runBlocking { store.myPalettes().size })
            screen.click("Back")
            assertTrue("Choose a file" in screen.settle { "Choose a file" in it && "You have 20 palettes. Delete one in My palettes first." !in it })
        }
    }
}
