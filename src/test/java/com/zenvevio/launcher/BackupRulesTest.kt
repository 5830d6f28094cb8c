/*
 * Three tests share fresh temporary roms and data folders, each with its snes and Clamshell
 * subfolder made up front, and latest names the backup file every test reads or writes. library()
 * writes each named file with its name as its content, scans it in, and only then points the data
 * folder setting at data. One test checks that a backed-up game missing from the library gets its
 * state back on a later scan. The others check that an unchanged library writes nothing, and that
 * a newer or unreadable backup counts as none.
 */
package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackupRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val roms = Files.createTempDirectory("roms").toFile().also { File(it, "snes").mkdirs() }
    private val data = Files.createTempDirectory("data").toFile().also { File(it, "Clamshell").mkdirs() }
    private val latest = File(data, "Clamshell/backup/latest.json")

    @After
    fun forget() = ScrapeSteps.forget(app)

    private fun library(vararg files: String) {
        files.forEach { File(roms, "snes/$it").writeText(it) }
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        SettingsSteps.setDataFolder(app, data)
    }

    /** A game the library does not have yet gets its state back when a later scan finds it. */
    @Test
    fun stateOfAGameNotYetScannedWaitsForTheScan() {
        library("Alpha.sfc", "Beta.sfc")
        // With no WHERE clause, both games get favorite and play time, so Beta's backup carries
        // them too.
        SettingsSteps.sql(app, "UPDATE games SET favorite = 1, playTimeMs = 700")
        assertTrue(SettingsSteps.backUp(app))
        // Beta is deleted and rescanned away before the reset, so the restore finds only Alpha in
        // the library.
        File(roms, "snes/Beta.sfc").delete()
        RescanSteps.scanAndSync(app)
        SettingsSteps.sql(app, "UPDATE games SET favorite = 0, playTimeMs = 0")

        SettingsSteps.restoreLatest(app)
        // Only Alpha is listed; Beta's saved state waits in pending-restore.json until a scan
        // finds it.
        assertEquals(listOf("snes:Alpha.sfc favorite=1 playCount=0 playTimeMs=700 hidden=0 emulator=null"), SettingsSteps.state(app))
        assertTrue(File(app.filesDir, "pending-restore.json").isFile)

        // The rescan brings Beta back, applies its pending state (index 1, after Alpha) and
        // removes the pending file.
        File(roms, "snes/Beta.sfc").writeText("back")
        RescanSteps.scanAndSync(app)
        assertEquals("snes:Beta.sfc favorite=1 playCount=0 playTimeMs=700 hidden=0 emulator=null", SettingsSteps.state(app)[1])
        assertFalse(File(app.filesDir, "pending-restore.json").exists())
    }

    /** Nothing changed since the last backup: nothing is written; a change is. */
    @Test
    fun unchangedLibraryIsNotWrittenAgain() {
        library("Alpha.sfc")
        assertTrue(SettingsSteps.backUp(app))
        // Deleting the file makes a skipped write visible: a second backUp returns true yet leaves
        // no file.
        assertTrue(latest.delete())
        assertTrue(SettingsSteps.backUp(app))
        assertFalse(latest.exists())
        // Hiding the game changes the library, so the next backup is written again and carries
        // "hidden":true.
        SettingsSteps.sql(app, "UPDATE games SET hidden = 1")
        assertTrue(SettingsSteps.backUp(app))
        assertTrue(latest.readText().contains("\"hidden\":true"))
    }

    /** A backup of a newer version, or an unreadable one, counts as none. */
    @Test
    fun newerOrBrokenBackupIsNone() {
        library("Alpha.sfc")
        latest.parentFile!!.mkdirs()
        // Both version 2 and text that is not JSON give the same message as an empty data folder.
        latest.writeText("""{"version":2,"createdAt":1}""")
        assertEquals("No backup in the data folder yet", SettingsSteps.restoreLatest(app))
        latest.writeText("not json")
        assertEquals("No backup in the data folder yet", SettingsSteps.restoreLatest(app))
    }
}
