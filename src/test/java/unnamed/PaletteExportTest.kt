/*
 * Saves a decoded palette into a temporary Download folder served by LocalDownloadsProvider,
 * registered under the MediaStore authority. The test checks the returned name, that the written
 * file decodes back to an equal palette, and the fallback name used when cleaning leaves nothing.
 */
package unnamed

import android.content.Context
import android.content.pm.ProviderInfo
import android.provider.MediaStore
import com.zenvevio.launcher.LocalDownloadsProvider
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A palette saved to Download (SuspendTask kind 15): its cleaned file name, and a file that reads back as the palette. */
@RunWith(RobolectricTestRunner::class)
class PaletteExportTest {
    /**
     * Runs the task on the IO dispatcher and blocks until it returns the saved file name or null;
     * the cast lets withContext accept the task as its suspending block.
     */
    private fun save(context: Context, palette: Palette): String? = runBlocking {
        withContext(Dispatchers.IO, SuspendTask(palette, context, null, 15.toByte()) as suspend CoroutineScope.() -> String?)
    }

    @Test
    fun paletteIsSavedToDownloadUnderItsCleanedNameAndReadsBack() {
        // The folder is set before the provider is created, and the saved file is later read from
        // it.
        LocalDownloadsProvider.folder = Files.createTempDirectory("Download").toFile()
        Robolectric.buildContentProvider(LocalDownloadsProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        val palette = PaletteCodec.decode("{\"schema\":1,\"name\":\"Sunset  #1\",\"accent\":\"#FF7A30\",\"base\":\"#3A2050\"}")

        val name = save(RuntimeEnvironment.getApplication(), palette)

        // The doubled space and the hash collapse into a single hyphen, so the name becomes
        // Sunset-1.
        assertEquals("Sunset-1.clamshell-palette", name)
        assertEquals(palette, PaletteCodec.decode(File(LocalDownloadsProvider.folder, name!!).readText()))
        // A name with no letters or digits falls back to palette.
        assertEquals("palette.clamshell-palette", save(RuntimeEnvironment.getApplication(), palette.copy(name = "#!?")))
    }
}
