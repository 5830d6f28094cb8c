/*
 * Checks the gamelist export from start to end. ROM files are scanned, the export is turned on and
 * XML per system is awaited under Clamshell/gamelists. A later file is added and rescanned, and
 * after a restart the unchanged file must keep its modification time. Files are waited for by
 * polling their text, because the export runs in the background.
 */
package com.zenvevio.launcher

import androidx.work.WorkInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GamelistJobTest {
    @get:Rule val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aScanWithTheExportOnLeavesAGamelistPerSystemAndAnUnchangedOneIsNotRewritten() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        // The Clamshell folder holds no ROMs. Only gba and snes get gamelists, written under
        // Clamshell itself.
        for (path in listOf("snes/Super Game (USA).sfc", "gba/Tom & Jerry (Europe).gba", "Clamshell/readme.txt")) {
            File(roms, path).apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
        }
        RescanSteps.setFolder(app, roms)
        // A rescan with null must end SUCCEEDED before the export is turned on.
        assertEquals(WorkInfo.State.SUCCEEDED, RescanSteps.rescan(app, null).state)

        // Turning the export on writes the scanned games at once.
        GamelistSteps.exportTo(app, roms)
        val gamelists = File(roms, "Clamshell/gamelists")
        val gba = File(gamelists, "gba/gamelist.xml")
        val snes = File(gamelists, "snes/gamelist.xml")
        // Waiting for the closing tag avoids reading a half-written file.
        awaitText(listOf(gba, snes)) { it.endsWith("</gameList>\n") }
        assertEquals(listOf("gba", "snes"), gamelists.list()!!.sorted())
        // The path is relative with "./". The name drops the region and the extension, and "&" is
        // escaped in both.
        assertEquals(
            "<?xml version=\"1.0\"?>\n<gameList>\n\t<game>\n\t\t<path>./Tom &amp; Jerry (Europe).gba</path>\n" +
                "\t\t<name>Tom &amp; Jerry</name>\n\t</game>\n</gameList>\n",
            gba.readText(),
        )
        assertTrue(snes.readText().contains("<name>Super Game</name>"))

        // A later scan's changes are written once they have settled for 30 seconds.
        Thread.sleep(1_000)
        File(roms, "snes/Other Game (USA).sfc").writeBytes(byteArrayOf(2))
        assertEquals(WorkInfo.State.SUCCEEDED, RescanSteps.rescan(app, null).state)
        // The 120 s wait in awaitText covers the 30-second settle time.
        awaitText(listOf(snes)) { it.contains("<name>Other Game</name>") }
        assertTrue(snes.readText().contains("<name>Other Game</name>"))

        // Nothing changed: the next start leaves the file alone.
        gba.setLastModified(1_000_000L)
        // The timestamp is set to a past value just before the restart, so any rewrite would
        // change it.
        GamelistSteps.restart(app)
        assertEquals(1_000_000L, gba.lastModified())
    }
}

/**
 * A file that does not exist yet reads as empty text, so the check simply fails until the file is
 * written.
 */
private fun File.readTextOrEmpty() = if (exists()) readText() else ""

private fun awaitText(files: List<File>, done: (String) -> Boolean) {
    // awaitText polls every 100 ms for up to 120 s and then returns quietly. A timeout shows up
    // only in the assertions that follow.
    val deadline = System.currentTimeMillis() + 120_000
    while (!files.all { done(it.readTextOrEmpty()) } && System.currentTimeMillis() < deadline) Thread.sleep(100)
}
