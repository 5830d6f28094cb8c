package unnamed

import android.content.pm.ProviderInfo
import android.provider.MediaStore
import com.zenvevio.launcher.LocalDownloadsProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A palette saved to Download (SuspendTask kind 15, PaletteExport): its cleaned file name, and a file that reads back as the palette. */
@RunWith(RobolectricTestRunner::class)
class PaletteExportTest {
    @Test
    fun paletteIsSavedToDownloadUnderItsCleanedNameAndReadsBack() {
        LocalDownloadsProvider.folder = Files.createTempDirectory("Download").toFile()
        Robolectric.buildContentProvider(LocalDownloadsProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        val palette = PaletteCodec.decode("{\"schema\":1,\"name\":\"Sunset  #1\",\"accent\":\"#FF7A30\",\"base\":\"#3A2050\"}")

        val name = PaletteExport.saveToDownloads(RuntimeEnvironment.getApplication(), palette)

        assertEquals("Sunset-1.clamshell-palette", name)
        assertEquals(palette, PaletteCodec.decode(File(LocalDownloadsProvider.folder, name!!).readText()))
        assertEquals("palette.clamshell-palette", PaletteExport.fileName(palette.copy(name = "#!?")))
    }
}
