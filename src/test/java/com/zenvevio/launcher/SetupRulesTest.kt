/*
 * Checks setup rules without showing the setup. It covers which part of the notes file the
 * what's-new dialog gets and when the seen version is stored, which folders a picked ROM folder
 * scans, how the handheld check reads the device's build values, and how the button check names a
 * press. The what's-new tests work through the "whats_new" preferences that seen() reads.
 */
package com.zenvevio.launcher

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import unnamed.ConsoleType
import unnamed.Direction
import unnamed.HandheldDevices
import unnamed.OnboardingScreens

@RunWith(RobolectricTestRunner::class)
class SetupRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * -1 means no version has been stored as seen.
     */
    private fun seen() = app.getSharedPreferences("whats_new", 0).getInt("seen_version_code", -1)

    @Test
    fun updateWithNoSeenVersionShowsOnlyThisVersionsSection() {
        SetupSteps.markUpdated(app)
        // Only the bracketed section yields text. Its bullets become "•" lines and the "### Fixes"
        // subheading becomes a plain line after one blank line, while the "1.0.01" section above
        // it and the older one below are left out.
        val notes = "# Changes\n\n## 1.0.01\n- not this\n\n## [v1.0.0] The first\n\n- Scans\n\n### Fixes\n- Logos\n\n\n## 0.9.0\n- older\n"
        assertEquals("\u2022 Scans\n\nFixes\n\u2022 Logos", SetupSteps.whatsNew(SetupSteps.withNotes(app, notes)))
        // Shown notes leave the version unseen until they are dismissed.
        assertEquals(-1, seen())
    }

    @Test
    fun notesWithoutThisVersionAreMarkedSeen() {
        SetupSteps.markUpdated(app)
        // A seen code below this version's makes the update's notes due.
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit()
        // With no section for this version nothing is shown, and the version is stored as seen at
        // once.
        assertNull(SetupSteps.whatsNew(SetupSteps.withNotes(app, "## 0.9.0\n- older\n")))
        assertEquals(100616, seen())
    }

    @Test
    fun pickedSystemFolderIsScannedItselfAndNestedSystemFoldersAreNot() {
        val roms = Files.createTempDirectory("roms").toFile()
        File(roms, "snes").mkdirs()
        File(roms, "snes/Alpha.sfc").writeText("a")
        File(roms, "nintendo/gba").mkdirs()
        File(roms, "nintendo/gba/Beta.gba").writeText("b")
        // From the roms folder only "snes" counts: "gba" sits inside "nintendo", not directly
        // under the picked folder, so its game is not listed.
        assertEquals(mapOf("snes" to listOf("Alpha.sfc")), SetupSteps.gamesBySystem(app, SetupSteps.pickFolder(app, roms)))
        val snes = File(roms, "snes")
        // Picking the "snes" folder itself gives the same map, with the folder's own name taken as
        // the system.
        assertEquals(mapOf("snes" to listOf("Alpha.sfc")), SetupSteps.gamesBySystem(app, SetupSteps.pickFolder(app, snes)))
    }

    @Test
    fun aynThorNeedsTheAynMakerAndAThorModel() {
        ShadowBuild.setManufacturer("AYN")
        ShadowBuild.setModel("AYN Thor")
        assertTrue(HandheldDevices.isAynThorDevice())
        ShadowBuild.setManufacturer("Ayaneo")
        // The model string is unchanged here, so the changed manufacturer alone makes the check
        // false.
        assertFalse(HandheldDevices.isAynThorDevice())
    }

    @Test
    fun theButtonCheckNamesThePressedButtonByThePadsLabelsAndItsRole() {
        // A Nintendo pad with confirm and back swapped: its right button (A) confirms, its bottom one (B) goes back
        assertEquals("That's A \u00b7 OK", OnboardingScreens.describeButtonPress(Direction.East, ConsoleType.Nintendo, Direction.East, Direction.South))
        // The third and fourth arguments are the confirm and back directions, and the pressed
        // direction is matched against them for the role after "·".
        assertEquals("That's B \u00b7 Back", OnboardingScreens.describeButtonPress(Direction.South, ConsoleType.Nintendo, Direction.East, Direction.South))
        // A button with neither role is only named; nothing pressed yet asks for one
        assertEquals("That's \u25b3", OnboardingScreens.describeButtonPress(Direction.North, ConsoleType.PlayStation, Direction.South, Direction.East))
        // A null press gives the prompt whatever the pad type.
        assertEquals("Press any button to check it", OnboardingScreens.describeButtonPress(null, ConsoleType.Xbox, Direction.South, Direction.East))
    }
}
