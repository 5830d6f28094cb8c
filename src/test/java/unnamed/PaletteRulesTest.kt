package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaletteRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun refused(text: String): String = assertThrows(PaletteException::class.java) { PaletteParser.parsePalette(text) }.message!!

    /** Shorthand colours double each digit, base falls back to the accent, the file's colours win, the accent is made opaque. */
    @Test
    fun colourFormsFallbacksAndOverrides() {
        val p = PaletteParser.parsePalette("""{"schema":"1","name":"  Teal  ","accent":"80f0a0b0","light":{"rim":"#abc"}}""")
        assertEquals("Teal", p.name)
        assertEquals(0xFFF0A0B0.toInt(), p.accent)
        assertEquals(0xFFAABBCC.toInt(), p.light.rim)
        // Base falls back to the accent: the dark background is derived from the accent's hue.
        val fromAccent = PaletteParser.parsePalette("""{"schema":1,"name":"T","accent":"#F0A0B0","base":"#F0A0B0"}""")
        assertEquals(fromAccent.dark, p.dark)
        // OLED keeps a black background.
        assertEquals(0xFF000000.toInt(), p.oled.background)
        // What the encoder writes reads back to the same palette.
        assertEquals(p, PaletteParser.parsePalette(PaletteParser.encodePalette(p)))
    }

    @Test
    fun brokenFilesSayWhy() {
        assertEquals("That file isn't a Clamshell palette", refused("not json"))
        assertEquals("That file isn't a Clamshell palette", refused("""{"name":"x","accent":"#fff"}"""))
        assertEquals("This palette needs a newer Clamshell", refused("""{"schema":2,"name":"x","accent":"#fff"}"""))
        assertEquals("The palette needs a name", refused("""{"schema":1,"name":"  ","accent":"#fff"}"""))
        assertEquals("The palette needs an accent color", refused("""{"schema":1,"name":"x"}"""))
        assertEquals("\"#ggg\" isn't a color (accent)", refused("""{"schema":1,"name":"x","accent":"#ggg"}"""))
        assertEquals("\"12345\" isn't a color (dark.surface)", refused("""{"schema":1,"name":"x","accent":"#fff","dark":{"surface":"12345"}}"""))
        assertEquals("That file is too big to be a palette", refused("{\"name\":\"" + "x".repeat(4100) + "\"}"))
    }

    /** Twenty palettes fit; the 21st is refused, while one of the same name (any case) still replaces its entry. */
    @Test
    fun theTwentyFirstIsRefused() = runBlocking {
        val store = SettingsRepository(app)
        val keys = (1..20).map { PaletteRepository.createPalette(store, PaletteParser.parsePalette("""{"schema":1,"name":"P$it","accent":"#123456"}""")) }
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { PaletteRepository.createPalette(store, PaletteParser.parsePalette("""{"schema":1,"name":"P21","accent":"#123456"}""")) }
        }
        assertEquals("You have 20 palettes. Delete one in My palettes first.", error.message)
        val replaced = PaletteRepository.createPalette(store, PaletteParser.parsePalette("""{"schema":1,"name":"p7","accent":"#654321"}"""))
        assertEquals(keys[6], replaced)
        val mine = store.myPalettes()
        assertEquals(20, mine.size)
        assertEquals("p7", mine[6].second.name)
    }

    /** A rename trims and cuts to 40 characters, a blank one changes nothing; deleting the palette in use falls back to lagoon. */
    @Test
    fun renameAndDeleteInUse() = runBlocking {
        val store = SettingsRepository(app)
        val key = PaletteRepository.createPalette(store, PaletteParser.parsePalette("""{"schema":1,"name":"Old","accent":"#123456"}"""))
        val id = key.removePrefix("custom:")
        store.selectPalette(key)
        PaletteRepository.renamePalette(store, id, "   ")
        assertEquals("Old", store.myPalettes().single().second.name)
        PaletteRepository.renamePalette(store, id, "  " + "N".repeat(50))
        assertEquals("N".repeat(40), store.myPalettes().single().second.name)
        PaletteRepository.removePalette(store, id)
        val settings = store.settings.first()
        assertEquals(emptyList<GradientValue>(), settings.customPalettes)
        assertEquals("lagoon", settings.selectedPalette)
    }
}
