/*
 * Builds a temporary data folder with a music directory and checks how MusicScan splits it. Loose
 * audio files become tracks in the order A.MP3 then b.ogg, an audio file under Games becomes a
 * game keyed by its lowercased base name, and a subfolder holding audio becomes a folder keyed in
 * lowercase. Text files and a folder holding only text are left out, and a data folder with no
 * music directory yields no tracks.
 */
package unnamed

import com.zenvevio.launcher.LocalDocumentsProvider
import com.zenvevio.launcher.LocalTrees
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data folder's music (SuspendTask kind 11, MusicScan): game tracks, folders and loose tracks. */
@RunWith(RobolectricTestRunner::class)
class MusicScanTest {
    @Test
    fun musicFolderIsScannedIntoGamesFoldersAndTracks() {
        LocalTrees.register()
        val data = Files.createTempDirectory("data").toFile()
        val music = File(data, "Clamshell/music").apply { mkdirs() }
        File(music, "b.ogg").writeText("b")
        File(music, "A.MP3").writeText("a")
        File(music, "notes.txt").writeText("n")
        File(music, "Games").mkdirs()
        File(music, "Games/Alpha.flac").writeText("x")
        File(music, "Calm").mkdirs()
        File(music, "Calm/one.wav").writeText("1")
        File(music, "Empty").mkdirs()
        File(music, "Empty/readme.txt").writeText("r")
        val app = RuntimeEnvironment.getApplication()

        val library = MusicScan.scan(app, LocalDocumentsProvider.treeUri(data).toString())

        // Tracks are document URI strings, so the text after the last encoded slash is the file
        // name.
        assertEquals(listOf("A.MP3", "b.ogg"), library.tracks.map { it.substringAfterLast("%2F") })
        assertEquals(setOf("alpha"), library.games.keys)
        assertEquals(setOf("calm"), library.folders.keys)
        assertEquals(0, MusicScan.scan(app, LocalDocumentsProvider.treeUri(Files.createTempDirectory("none").toFile()).toString()).tracks.size)
    }
}
