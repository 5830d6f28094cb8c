/*
 * Scans a one-game library, then runs MediaIndexer.indexUri twice over the folder's tree URI. The
 * first run happens while a plain file blocks the system's gamelists folder, and the second after
 * that file is removed, to show the gamelist is written on the later pass.
 */
package unnamed

import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.launcher.LocalDocumentsProvider
import com.zenvevio.launcher.RescanSteps
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GamelistRulesTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun aFailedGamelistWriteIsTriedAgainOnTheNextPass() {
        val app = RuntimeEnvironment.getApplication()
        val roms = tmp.newFolder("roms")
        File(roms, "gba").mkdirs()
        File(roms, "gba/Pocket Game (Europe).gba").writeBytes(byteArrayOf(1))
        RescanSteps.setFolder(app, roms)
        assertEquals(ScanResult.Success::class, RescanSteps.scanAndSync(app)::class)
        // A file where the system's folder should be makes the write fail.
        val blocker = File(roms, "Clamshell/gamelists/gba").apply { parentFile!!.mkdirs(); writeText("") }
        val tree = LocalDocumentsProvider.treeUri(roms).toString()
        val db = LibraryDatabase.getInstance(app)

        runBlocking { MediaIndexer.indexUri(app, db, tree) }
        assertFalse(blocker.isDirectory)
        blocker.delete()
        runBlocking { MediaIndexer.indexUri(app, db, tree) }
        // The entry's path is relative to the system's folder and has a ./ prefix.
        assertEquals("./Pocket Game (Europe).gba", Regex("<path>(.*)</path>").find(File(blocker, "gamelist.xml").readText())!!.groupValues[1])
    }
}
