/*
 * Sets up two scanned games, a data folder and a non-default label position, then marks the
 * database with values a backup must carry. It snapshots the state, backs up, wipes those same
 * values and resets the label position, then restores. The restored state has to match the
 * snapshot row for row.
 */
package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.LabelPosition
import unnamed.setLabelPosition

/**
 * A backup written to the data folder and restored from it: the games' favorites, play time,
 * overrides and hidden state, Home, the systems' choices and the settings come back.
 */
@RunWith(RobolectricTestRunner::class)
class BackupJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forget() = ScrapeSteps.forget(app)

    @Test
    fun backupIsWrittenToTheDataFolderAndRestored() {
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha.sfc").writeText("a")
        File(roms, "gba").mkdirs()
        File(roms, "gba/Beta.gba").writeText("b")
        val data = Files.createTempDirectory("data").toFile()
        // The backup lands under this folder, at Clamshell/backup/latest.json, which the test
        // checks after backUp.
        File(data, "Clamshell").mkdirs()
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        SettingsSteps.setDataFolder(app, data)
        runBlocking { Encoder.get(app).settingsRepository.setLabelPosition(LabelPosition.TOP) }
        // Alpha gets favorite, play count, play time, an emulator override and a Home entry; Beta
        // is only hidden; snes gets a system emulator choice.
        SettingsSteps.sql(
            app,
            "UPDATE games SET favorite = 1, playCount = 2, playTimeMs = 5000, emulatorOverride = 'retroarch' WHERE fileName = 'Alpha.sfc'",
            "UPDATE games SET hidden = 1 WHERE fileName = 'Beta.gba'",
            "INSERT INTO home_entries (parentId, position, gameId, w, h) SELECT -30, 0, id, 1, 1 FROM games WHERE fileName = 'Alpha.sfc'",
            "INSERT INTO system_prefs (systemId, emulatorId) VALUES ('snes', 'snes9x')",
        )
        // Snapshot of the games' state, taken before the backup, that the restore must reproduce
        // exactly.
        val before = SettingsSteps.state(app)

        assertTrue(SettingsSteps.backUp(app))
        assertTrue(File(data, "Clamshell/backup/latest.json").isFile)

        // Clears the columns, Home entries and system choices set above, so any match afterwards
        // can only come from the restore.
        SettingsSteps.sql(
            app,
            "UPDATE games SET favorite = 0, playCount = 0, playTimeMs = 0, hidden = 0, emulatorOverride = NULL",
            "DELETE FROM home_entries", "DELETE FROM system_prefs",
        )
        // AUTO differs from the backed-up TOP, so reading TOP later proves the settings were
        // restored too.
        runBlocking { Encoder.get(app).settingsRepository.setLabelPosition(LabelPosition.AUTO) }

        // The count of 2 matches the two games in the backup.
        assertEquals("Restored · 2 games come back once a scan finds them", SettingsSteps.restoreLatest(app))
        assertEquals(before, SettingsSteps.state(app))
        assertEquals("TOP", SettingsSteps.labelPosition(app))
    }
}
