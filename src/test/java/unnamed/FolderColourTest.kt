/*
 * Reads LibraryColorPalette.folderColors for library folders inside a real composition and
 * compares the packed colour values. The first pass has no provided colour; the second runs under
 * a CompositionLocalProvider of PaletteLocals.localColor. The content lambda clears both lists at
 * the start of each composition, so only the last pass is compared.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A library folder's colour as its card reads it in a composition (LibraryColorPalette.folderColors). */
@RunWith(RobolectricTestRunner::class)
class FolderColourTest {
    /**
     * Packs an ARGB literal the way Compose's Color stores it, so expected values compare as Longs
     * with folderColors' results.
     */
    private fun packed(argb: Long) = Color(argb).value.toLong()

    @Test
    fun aFolderTakesItsOwnColourThenTheProvidedOneThenItsPlatformsThenItsCategorys() {
        val mine = AppInfo(1, "Mine", AppCategory.REGULAR, null, 0xFF112233.toInt())
        val gba = AppInfo(2, "GBA", AppCategory.PLATFORM, "gba", null)
        val favorites = AppInfo(3, "Favorites", AppCategory.FAVORITES, null, null)
        val romm = AppInfo(4, "RomM", AppCategory.ROMM, null, null)
        val shown = mutableListOf<Long>()
        val provided = mutableListOf<Long>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            shown.clear()
            provided.clear()
            for (folder in listOf(mine, gba, favorites, romm)) shown += LibraryColorPalette.folderColors(folder, currentComposer)
            // Only mine and gba are read here: mine keeps its own colour, and gba shows the
            // provided one instead of its platform colour.
            CompositionLocalProvider(PaletteLocals.localColor provides ColorValue(packed(0xFF445566))) {
                for (folder in listOf(mine, gba)) provided += LibraryColorPalette.folderColors(folder, currentComposer)
            }
        }
        // Runs the pending composition so both lists are filled before the assertions.
        ShadowLooper.idleMainLooper()
        // a category without a colour of its own takes REGULAR's
        assertEquals(listOf(packed(0xFF112233), PlatformPalette.getPlatformColor("gba"), packed(4292917308L), packed(4285297536L)), shown)
        // a provided colour comes after the folder's own and before its platform's
        assertEquals(listOf(packed(0xFF112233), packed(0xFF445566)), provided)
    }
}
