/*
 * Builds a temporary ROM folder, exposes it as a document tree through LocalDocumentsProvider and
 * scans it with GameLibrary. Files are matched to systems by folder and extension, and the stored
 * titles drop their region suffix. One sequence covers a first scan, a repeat that is skipped, a
 * single-system rescan, a forced full rescan and a tree with no matching files.
 */
package unnamed

import android.app.Application
import com.zenvevio.launcher.LocalDocumentsProvider
import com.zenvevio.launcher.LocalTrees
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryScanTest {
    @get:Rule val tmp = TemporaryFolder()

    private val systems = listOf(
        ScanRulesTest.system("snes", listOf("snes"), listOf("sfc")),
        ScanRulesTest.system("gba", listOf("gba"), listOf("gba")),
    )

    /**
     * Writes a one-byte file, creating its parent folders first.
     */
    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    /**
     * Reads the first emission of the library's entries as sorted system:title strings, so
     * comparisons do not depend on entry order.
     */
    private fun games(library: GameLibrary) = runBlocking {
        library.entries.first().map { "${it.game.systemId}:${it.game.title}" }.sorted()
    }

    @Test
    fun scanAddsFoundGamesAndDropsGoneOnes() = runBlocking {
        // Registered before any tree URI is built from the temporary folders.
        LocalTrees.register()
        val library = GameLibrary(RuntimeEnvironment.getApplication() as Application)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Super Game (USA).sfc")
        val gone = touch(roms, "snes/Old Game.sfc")
        touch(roms, "gba/Pocket Game (Europe).gba")
        touch(roms, "gba/notes.txt")
        val tree = listOf(LocalDocumentsProvider.treeUri(roms))

        // notes.txt matches no system's extension, so three games across the two systems are
        // found.
        assertEquals(ScanResult.Success(3, 2), library.scan(tree, systems, null, false))
        assertEquals(listOf("gba:Pocket Game", "snes:Old Game", "snes:Super Game"), games(library))
        // An unchanged tree scanned again within six hours is skipped.
        assertEquals(ScanResult.Skipped, library.scan(tree, systems, null, false))

        gone.delete()
        touch(roms, "gba/New Game.gba")
        // A single-system scan reads only that system's folder.
        library.scan(tree, systems, setOf("snes"), false)
        assertEquals(listOf("gba:Pocket Game", "snes:Super Game"), games(library))
        // With the final flag set the scan runs instead of being skipped and picks up the new gba
        // game, again three games.
        assertEquals(ScanResult.Success(3, 2), library.scan(tree, systems, null, true))
        assertEquals(setOf("snes", "gba"), library.scannedSystemIds())

        // A folder with no recognised files leaves no games.
        val empty = tmp.newFolder("empty")
        touch(empty, "docs/readme.txt")
        // Scanning a tree with no matches also removes every game found earlier.
        assertEquals(ScanResult.Success(0, 0), library.scan(listOf(LocalDocumentsProvider.treeUri(empty)), systems, null, true))
        assertEquals(emptyList<String>(), games(library))
    }
}
