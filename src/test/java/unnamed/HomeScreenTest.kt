/*
 * Scans a small library, registers a launch target, and drives HomeViewModel with navigation
 * actions, reading its state flow after each step. It checks the rows on the board, that Confirm
 * starts the emulator activity with the ROM's document URI, and that the played game then leads
 * the board. forget clears the library after the test.
 */
package unnamed

import android.app.Application
import android.content.Intent
import com.zenvevio.launcher.LaunchSteps
import com.zenvevio.launcher.RescanSteps
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's state from the container: the scanned games on the board, and a launch from it. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    /**
     * Reduces each row to systemId:title strings so rows compare as plain lists.
     */
    private fun rows(state: HomeUiState) = state.rows.map { row -> row.map { "${it.game.systemId}:${it.title}" } }

    @After
    fun forget() {
        RescanSteps.forget(app)
    }

    @Test
    fun scannedGamesFillTheBoardAndALaunchRequestStartsTheEmulator() = runBlocking {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Zelda Quest (USA).sfc")
        touch(roms, "snes/Another Game (Japan).sfc")
        touch(roms, "gb/Blocks.gb")
        LaunchSteps.scanLibrary(app, roms)
        // The launch target is recorded as installed so that Confirm has an activity to start.
        LaunchSteps.installApp(app, LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"))

        val home = Encoder.get(app).homeViewModel
        // Waits up to 10 seconds for the first state that lists both systems.
        val board = withTimeout(10_000) { home.state.first { it.systems.size == 2 } }
        // nothing played yet: no "Continue playing" row, one row per system, A to Z
        assertEquals(listOf(listOf("gb:Blocks"), listOf("snes:Another Game", "snes:Zelda Quest")), rows(board))

        // Down then Right focuses Zelda Quest; Confirm asks for its launch
        home.onNavAction(NavAction.Down)
        home.onNavAction(NavAction.Right)
        home.onNavAction(NavAction.Confirm)
        val launched = withTimeout(10_000) { home.state.first { it.launchResult != null } }
        assertTrue(launched.launchResult is LaunchStarted)
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals("com.retroarch/com.retroarch.browser.retroactivity.RetroActivityFuture", started.component!!.flattenToString())
        // systems[1].games[1] is the second snes game, Zelda Quest after A-to-Z sorting, and its
        // document URI is sent in the ROM extra.
        assertEquals(board.systems[1].games[1].game.documentUri, started.getStringExtra("ROM"))

        // the played game leads the board in "Continue playing"
        val after = withTimeout(10_000) { home.state.first { it.continuePlaying.isNotEmpty() } }
        assertEquals(listOf("snes:Zelda Quest"), rows(after).first())
        // Only one activity was started, so the queue of started activities is now empty.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
