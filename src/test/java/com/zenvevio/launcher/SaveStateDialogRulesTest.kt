/*
 * Composes the save-state dialog by itself for a running snes game and a gba game about to start,
 * and compares every text it shows. Both files are scanned first. A NowPlaying is then built from
 * the scanned Chrono Quest with the label RetroArch (Snes9x) and the package com.retroarch. The
 * dialog gets a default scheme, a focus requester, Metroid Fusion as the new game, a state set to
 * true and two empty callbacks, and applyPair draws it in the panel.
 */
package com.zenvevio.launcher

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GameEntry
import unnamed.NowPlaying
import unnamed.SaveStateDialog
import unnamed.ThemeRegistry
import java.io.File

/**
 * The first commit's save-state dialog's message rule (SaveStateDialog kind 1): games on different
 * cores get the general message, and no Network Commands hint while RetroArch answers them.
 */
@RunWith(RobolectricTestRunner::class)
class SaveStateDialogRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun forget() = RescanSteps.forget(app)

    @Test
    fun otherCoresGetTheGeneralMessageAndNoHintWhenRetroArchAnswers() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("snes/Chrono Quest (USA).sfc", "gba/Metroid Fusion.gba")) {
            File(roms, name).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        }
        LaunchSteps.scanLibrary(app, roms)
        // Games are looked up by title, so the lookup relies on the scan dropping each file's
        // region tag and extension.
        val games = RescanSteps.games(app).associateBy { it.title }
        val running = NowPlaying(games.getValue("Chrono Quest"), "RetroArch (Snes9x)", 1L, null, false, "com.retroarch", null, 1L)
        val theme = ThemeRegistry.buildScheme("default", true, false)
        val activity = PanelSteps.show(app) {
            // remember keeps one dialog across recompositions instead of building a new one each
            // time.
            val dialog = remember {
                SaveStateDialog(FocusRequester(), theme, running, false, GameEntry(games.getValue("Metroid Fusion")), mutableStateOf(true), {}, {})
            }
            dialog.applyPair(currentComposer, 0)
        }
        // The message shown is the general one, and no line mentions Network Commands.
        assertEquals(listOf("Close Chrono Quest?", "Closes", "CQ", "Chrono Quest", "Plays", "MF", "Metroid Fusion",
            "Only one game can wait in the background. Unsaved progress will be lost.", "Keep it", "Close and play"),
            PanelSteps.texts(activity))
    }
}
