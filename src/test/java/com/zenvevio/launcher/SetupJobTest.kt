package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.WhatsNewHelper

/**
 * The first run's non-UI steps on a fresh install: no What's new, the picked tree's grant persisted
 * and its systems' game folders found, the emulator status per system from the package manager,
 * and What's new after an update shown until it is seen.
 */
@RunWith(RobolectricTestRunner::class)
class SetupJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunFindsTheGameFoldersAndEmulatorsAndShowsWhatsNewOncePerVersion() {
        assertNull(SetupSteps.whatsNew(app))
        assertEquals(100616, app.getSharedPreferences("whats_new", 0).getInt("seen_version_code", -1))

        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha.sfc").writeText("a")
        File(roms, "gba").mkdirs()
        File(roms, "gba/Beta.gba").writeText("b")
        File(roms, "gba/readme.txt").writeText("c")
        val tree = SetupSteps.pickFolder(app, roms)
        assertEquals(listOf("$tree rw"), SetupSteps.persisted(app))
        assertEquals(mapOf("gba" to listOf("Beta.gba"), "snes" to listOf("Alpha.sfc")), SetupSteps.gamesBySystem(app, tree))

        assertEquals(setOf("none"), SetupSteps.emulatorStatus(app).values.toSet())
        SetupSteps.installApp(app, "io.mgba")
        val status = SetupSteps.emulatorStatus(app)
        assertEquals("mGBA", status["gba"])
        assertEquals("none", status["snes"])

        SetupSteps.markUpdated(app)
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit()
        val withNotes = SetupSteps.withNotes(app, "## 1.0.0\n- Faster scans\n")
        assertEquals("\u2022 Faster scans", SetupSteps.whatsNew(withNotes))
        WhatsNewHelper.markWhatsNewSeen(withNotes)
        assertNull(SetupSteps.whatsNew(withNotes))
    }
}
