/*
 * Covers a RetroArch that does not answer its command port, what counts as an answer on that port,
 * and how the shell controller reads and guards shell commands. The DeviceShell installed in a
 * temporary folder records every command and keeps a list of running packages, so tests can assert
 * on the exact commands sent. The StopSteps.Settings rule restores the shell program and the
 * command port after each test.
 */
package com.zenvevio.launcher

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DeviceShell
import unnamed.Encoder
import unnamed.QuitProbe
import unnamed.RetroArchCommandPort
import unnamed.isPortReachable
import unnamed.shellController

@RunWith(RobolectricTestRunner::class)
class StopRulesTest {
    @get:Rule val tmp = TemporaryFolder()

    @get:Rule val settings = StopSteps.Settings()

    @Test
    fun retroArchThatDoesNotAnswerIsForceStoppedThroughTheShell() {
        val app = RuntimeEnvironment.getApplication()
        val shell = DeviceShell.install(tmp.newFolder("device"))
        RetroArchCommandPort().use { retroArch ->
            retroArch.status = null
            QuitProbe.commandPort = retroArch.port()
            assertTrue(StopSteps.enableShell(app))
            val (quest, racer) = StopSteps.twoGames(app, tmp.newFolder("roms"))
            StopSteps.launch(quest)
            shell.running("com.retroarch.aarch64")

            StopSteps.launch(racer)
            // Without a reply, QUIT is never sent and the shell's force-stop is used instead.
            assertEquals(listOf("GET_STATUS"), retroArch.received)
            assertTrue(shell.commands().contains("am force-stop com.retroarch.aarch64"))
            assertEquals(emptyList<String>(), shell.running())
        }
    }

    @Test
    fun onlyAReplyToGetStatusCountsAsRetroArchListening() {
        RetroArchCommandPort().use { retroArch ->
            retroArch.status = "  GET_STATUS CONTENTLESS"
            assertTrue(isPortReachable("127.0.0.1", retroArch.port(), 1000))
            retroArch.status = "UNKNOWN COMMAND"
            assertFalse(isPortReachable("127.0.0.1", retroArch.port(), 1000))
            retroArch.status = null
            // With no reply at all, the probe gives up after its 300 ms timeout and reports false.
            assertFalse(isPortReachable("127.0.0.1", retroArch.port(), 300))
        }
    }

    @Test
    fun shellAnswersAreTheCommandsOutputAndExitStatus() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val shell = DeviceShell.install(tmp.newFolder("device"))
        assertTrue(StopSteps.enableShell(app))
        val controller = Encoder.get(app).shellController
        shell.running("io.mgba")
        shell.running("com.retroarch")
        // The task id is read from dumpsys's output; "com.retroarch" is not "com.retroarch.aarch64".
        assertEquals(12, controller.findTaskId("com.retroarch"))
        assertNull(controller.findTaskId("com.retroarch.aarch64"))
        assertEquals(true, controller.isActivityRunning("io.mgba"))
        // A prefix of a running package does not match, so names are compared whole.
        assertEquals(false, controller.isActivityRunning("io.mgb"))
        // A nonzero exit status makes runShell return false.
        assertEquals(false, controller.runShell("exit 3"))
        // A name that is not a package never reaches the shell.
        val asked = shell.commands().size
        // The refusal is null rather than false, and the unchanged command count shows nothing was
        // run.
        assertNull(controller.isActivityRunning("io.mgba; am force-stop io.mgba"))
        assertEquals(asked, shell.commands().size)
    }
}
