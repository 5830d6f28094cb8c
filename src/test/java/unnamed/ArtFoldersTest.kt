/*
 * Builds a storage tree of one-byte files in a temporary folder, exposes it as a tree URI through
 * LocalDocumentsProvider, and checks what DocumentTreeScanner and DocumentTreeStore read from it
 * through the content resolver. The frontend media folder holds snes and gba art plus a "folders"
 * directory, and the app's own media folder holds covers and screenshots for each system.
 */
package unnamed

import com.zenvevio.launcher.LocalDocumentsProvider
import com.zenvevio.launcher.LocalTrees
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArtFoldersTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Parent folders are created first and one byte is written, so each file exists and is not
     * empty.
     */
    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    @Test
    fun frontendArtAndTheAppFolderAreFoundInTheTree() {
        LocalTrees.register()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val root = tmp.newFolder("storage")
        touch(root, "Games/es-de/downloaded_media/snes/covers/a.png")
        touch(root, "Games/es-de/downloaded_media/snes/marquees/a.png")
        touch(root, "Games/es-de/downloaded_media/gba/screenshots/b.png")
        touch(root, "Games/es-de/downloaded_media/folders/x.png")
        touch(root, "Games/Clamshell/media/snes/covers/Game.png")
        touch(root, "Games/Clamshell/media/snes/screenshots/Game.jpg")
        touch(root, "Games/Clamshell/media/gba/covers/Game.png")
        val tree = LocalDocumentsProvider.treeUri(root)

        // The folder with art is found one level down; "folders" is not a system.
        val categories = DocumentTreeScanner(resolver).listTopFolders(tree)
        // Exactly one category is listed, the frontend media folder found one level under Games.
        assertEquals(listOf(CategoryType.ESDE), categories.map { (it as Category).type })
        // snes and gba count as systems and "folders" does not, so the count is 2.
        assertEquals(2, (categories[0] as Category).systemCount)
        // The three art folders found there are reported under these names, in this order.
        assertEquals(listOf("box art", "logos", "screenshots"), (categories[0] as Category).artKinds)
        // Media files count once per base name and platform.
        assertEquals(2, DocumentTreeStore(resolver, tree).countMediaFiles())
    }
}
