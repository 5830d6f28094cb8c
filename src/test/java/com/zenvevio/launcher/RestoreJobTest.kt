package com.zenvevio.launcher

import android.app.Application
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
 * A backup written to the data folder from MainActivity's settings (the Library page's "Back up
 * now": SettingsItemAction kind 6, UpdateActionCoroutine index 3, its "Backed up" dialog), the
 * state cleared, then restored from there: the Library page's "Restore a backup" (ActionHandler kind 10: a first press asks for
 * a second) runs RestoreBackupCoroutine, which finds latest.json (TaskDispatchCoroutine kind 0),
 * restores it and tells its count through the container's notifier, shown until the settings close; the state is back.
 */
@RunWith(RobolectricTestRunner::class)
class RestoreJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun forget() = ScrapeSteps.forget(app)

    @Test
    fun backupIsWrittenAndRestoredFromTheSettingsPage() {
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha.sfc").writeText("a")
        val data = Files.createTempDirectory("data").toFile()
        File(data, "Clamshell").mkdirs()
        RescanSteps.initWorkManager(app)
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        SettingsSteps.setDataFolder(app, data)
        runBlocking { Encoder.get(app).settingsRepository.setLabelPosition(LabelPosition.TOP) }
        SettingsSteps.sql(app, "UPDATE games SET favorite = 1, playCount = 3, playTimeMs = 7000 WHERE fileName = 'Alpha.sfc'")
        val before = SettingsSteps.state(app)
        assertEquals(listOf("Backed up", "Saved to your data folder."), SettingsPageSteps.backUpFromSettings(app))
        assertTrue(File(data, "Clamshell/backup/latest.json").isFile)

        SettingsSteps.sql(app, "UPDATE games SET favorite = 0, playCount = 0, playTimeMs = 0")
        runBlocking { Encoder.get(app).settingsRepository.setLabelPosition(LabelPosition.AUTO) }
        assertTrue(SettingsSteps.state(app) != before)

        val (asked, said) = SettingsPageSteps.restoreFromSettings(app)
        assertEquals("Restore a backup Press again", asked)
        assertEquals("Restored · 1 games come back once a scan finds them", said)
        // the message ended with the settings: a later opening of them does not show it again
        assertEquals(null, Encoder.get(app).homeUi().notice.value)
        assertEquals(before, SettingsSteps.state(app))
        assertEquals("TOP", SettingsSteps.labelPosition(app))
    }
}
