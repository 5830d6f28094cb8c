/*
 * Checks that launching a game meant for another emulator first stops a running RetroArch through
 * its command port. A local RetroArchCommandPort records each command it receives and, on QUIT,
 * marks the RetroArch package stopped in the DeviceShell. The test then checks the command
 * sequence, the shell's running list and that no force-stop was issued.
 */
package com.zenvevio.launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DeviceShell
import unnamed.QuitProbe
import unnamed.RetroArchCommandPort

/** Stopping a running game: RetroArch is asked over its network command port. */
@RunWith(RobolectricTestRunner::class)
class StopJobTest {
    @get:Rule val tmp = TemporaryFolder()

    @get:Rule val settings = StopSteps.Settings()

    @Test
    fun launchingAGameOfAnotherEmulatorQuitsRetroArchOverUdp() {
        val app = RuntimeEnvironment.getApplication()
        val shell = DeviceShell.install(tmp.newFolder("device"))
        RetroArchCommandPort().use { retroArch ->
            QuitProbe.commandPort = retroArch.port()
            retroArch.onQuit = Runnable { shell.stopped("com.retroarch.aarch64") }
            assertTrue(StopSteps.enableShell(app))
            val (quest, racer) = StopSteps.twoGames(app, tmp.newFolder("roms"))
            assertEquals("ok", StopSteps.launch(quest))
            // Marked running only after the first launch, so the second launch finds RetroArch
            // running.
            shell.running("com.retroarch.aarch64")

            assertEquals("ok", StopSteps.launch(racer))
            // GET_STATUS checks that RetroArch answers; only then is QUIT sent.
            assertEquals(listOf("GET_STATUS", "QUIT"), retroArch.received)
            assertEquals(emptyList<String>(), shell.running())
            // RetroArch quit by itself, so nothing was force-stopped.
            assertTrue(shell.commands().none { it.startsWith("am force-stop") })
        }
    }
}
