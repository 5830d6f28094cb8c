package com.zenvevio.launcher

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import unnamed.AppLauncher
import unnamed.Encoder
import unnamed.GameEntity
import unnamed.GameLaunchRequest
import unnamed.RouteState
import unnamed.SettingsKeys
import unnamed.definitionsRepository
import unnamed.emulatorResolver

/** The home screen's game actions through AppLauncher: the emulator a game resolves to, a launch. */
object AppLauncherSteps {
    /** The emulator route the game resolves to (the app openApp opens). */
    @JvmStatic
    fun routeFor(app: Application, game: GameEntity): RouteState? = runBlocking {
        val manager = Encoder.get(app)
        manager.emulatorResolver.resolve(manager.definitionsRepository.load(), game, null)
    }

    /** AppLauncher.launch with no emulator override, run to its end. */
    @JvmStatic
    fun launch(launcher: AppLauncher, context: Context, game: GameEntity): Any? = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { launcher.launch(context, game, GameLaunchRequest(null, null), it) }
    }

    /** The launch screen mode (launch_screen_mode) by its value's name; waits until the container holds it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setScreenMode(app: Application, name: String) = runBlocking {
        Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.launchScreenMode as Preferences.Key<String>] = name }
    }

    /** Waits (up to 5 s) until the container's settings snapshot holds the preference. */
    @JvmStatic
    fun awaitPreferCompanion(app: Application, on: Boolean) {
        for (i in 0 until 50) {
            val settings = Encoder.get(app).settingsState.value
            if (settings != null && settings.preferCompanion == on) return
            Thread.sleep(100)
        }
    }

    @JvmStatic
    fun awaitScreenMode(app: Application, name: String) {
        for (i in 0 until 50) {
            if (Encoder.get(app).settingsState.value?.launchScreenMode?.name == name) return
            Thread.sleep(100)
        }
    }

    /** The app's next activity start: "component (or package) on display N" (-1: none asked). */
    @JvmStatic
    fun nextStart(app: Application): String? {
        val start = org.robolectric.Shadows.shadowOf(app).nextStartedActivityForResult ?: return null
        val name = start.intent.component?.flattenToShortString() ?: start.intent.`package`
        return name + " on display " + CompanionSteps.launchDisplay(start.options)
    }
}
