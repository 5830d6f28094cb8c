/*
 * A palette decoded from JSON is created and selected through one SettingsRepository, then read
 * back twice: through a second SettingsRepository, and through the library content provider's
 * theme query, whose dark row must carry the palette's key, name and colours.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A palette file imported, applied and then served as the theme: the settings keep it, a new
 * settings repository reads it back, and the library provider's theme rows follow it.
 */
@RunWith(RobolectricTestRunner::class)
class PaletteJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun importedPaletteIsAppliedAndServedAsTheTheme() = runBlocking {
        val file = """{"schema":1,"name":"Sunset","accent":"#FF6600","dark":{"background":"#101010"}}"""
        val store = SettingsRepository(app)
        // createPalette returns the selection key, which the assertions below show is "custom:"
        // followed by the stored palette id.
        val key = PaletteRepository.createPalette(store, PaletteCodec.decode(file))
        store.selectPalette(key)

        // A fresh repository is built so the list comes from stored settings rather than from the
        // instance that wrote them.
        val mine = SettingsRepository(app).myPalettes()
        assertEquals(listOf("Sunset"), mine.map { it.second.name })
        assertEquals("custom:" + mine.single().first, key)

        val rows = HashMap<String, Map<String, String>>()
        // Each row is keyed by its first column (the mode, such as "dark") and maps every column
        // name to that row's string value.
        app.contentResolver.query(Uri.parse("content://com.zenvevio.launcher.library/theme"), null, null, null, null)!!.use { c ->
            while (c.moveToNext()) rows[c.getString(0)] = c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) }
        }
        assertEquals(key, rows["dark"]!!["theme_id"])
        assertEquals("Sunset", rows["dark"]!!["theme_name"])
        // The file gives six-digit colours and the provider answers with an opaque alpha byte, so
        // "#101010" comes back as "#FF101010"; uppercase keeps the check independent of hex letter
        // case.
        assertEquals("#FF101010", rows["dark"]!!["background"]!!.uppercase())
        assertEquals("#FFFF6600", rows["dark"]!!["accent"]!!.uppercase())
    }
}
