package com.zenvevio.launcher

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.GameEntity
import unnamed.QuitProbe
import unnamed.SettingsKeys
import unnamed.ShellCommandRunner
import unnamed.connected
import unnamed.shellController

/** What the stop step and tests do through the app's own components. */
object StopSteps {
    /**
     * Turns the device access setting on and waits until the app's root shell probe has found the
     * shell (the stand-in DeviceShell must be installed first).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun enableShell(app: Application): Boolean = runBlocking {
        val container = Encoder.get(app)
        container.settingsRepository.runWithState { it[SettingsKeys.deviceAccess as Preferences.Key<Boolean>] = true }
        withTimeout(10_000) { container.shellController.connected.first { it } }
    }

    /**
     * The stop tests' rule: puts the shell program and RetroArch's port back after a test, and
     * leaves the process-wide database and catalog empty for the next one.
     */
    class Settings : ExternalResource() {
        private val program = ShellCommandRunner.program
        private val port = QuitProbe.commandPort

        override fun after() {
            ShellCommandRunner.program = program
            QuitProbe.commandPort = port
            RescanSteps.forget(RuntimeEnvironment.getApplication())
        }
    }


    /**
     * The shipped definitions' emulators installed (the first app of each), a nes and a gba game
     * written under [roms] and scanned: the nes game plays in RetroArch, the gba one in mGBA.
     */
    @JvmStatic
    fun twoGames(app: Application, roms: File): List<GameEntity> {
        for (emulator in LaunchSteps.definedEmulators(app)) LaunchSteps.installApp(app, emulator.apps[0])
        File(roms, "nes").mkdirs()
        File(roms, "gba").mkdirs()
        File(roms, "nes/Quest.nes").writeBytes(ByteArray(16))
        File(roms, "gba/Racer.gba").writeBytes(ByteArray(16))
        return LaunchSteps.scanLibrary(app, roms).sortedBy { it.systemId == "gba" }
    }

    /** Launches the game as another app does; the launch activity's result reason, or "ok". */
    @JvmStatic
    fun launch(game: GameEntity): String {
        val activity = LaunchSteps.run(com.zenvevio.launcher.integration.LaunchGameActivity::class.java, mapOf("game_id" to game.id))
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        return if (shadow.resultCode == android.app.Activity.RESULT_OK) "ok" else shadow.resultIntent?.getStringExtra("reason").toString()
    }
}
