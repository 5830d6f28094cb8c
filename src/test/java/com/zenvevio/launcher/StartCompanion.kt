package com.zenvevio.launcher

import android.app.Application
import android.os.Looper
import com.zenvevio.launcher.integration.LaunchGameActivity
import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.launchService
import unnamed.dialogs

/**
 * The start's Companion step (see Start): adds a second display, with the dual-screen setting on
 * starts the home activity, which starts the companion where the app routes it, prints each
 * display's activity and screen, launches the home screen's focused game with A (the games scanned
 * from -Droms), prints each display again, then the way back when the game ends; then another app's launch (LaunchGameActivity) asking for the console display
 * with the companion preference on and the now-playing dim setting OFF, each display again and the
 * companion's dim flag and window brightness while it plays and after; a cover request and its
 * clearing; the home's launch onto the companion's display and the way back through the companion.
 */
object StartCompanion {
    @JvmStatic
    fun run(app: Application) = runBlocking {
        val second = CompanionSteps.addSecondDisplay(app)
        println("companion: display $second added; ${CompanionSteps.roles(app)}")
        CompanionSteps.setDualScreen(app, true)
        while (shadowOf(app).nextStartedActivity != null) Unit

        // earlier steps emptied the database: the home screen's board comes from a fresh scan
        val roms = System.getProperty("roms")
        if (!roms.isNullOrEmpty()) LaunchSteps.scanLibrary(app, java.io.File(roms).absoluteFile)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        // a game an earlier step left playing ends first (its row went with the emptied database)
        val tracker = Encoder.get(app).playSessions
        tracker.clear()
        // the home activity starts; with the mode on it starts the companion where the router says
        val controller = HomeSteps.startHome(app)
        val main = controller.get()
        val companion = CompanionSteps.openStartedCompanion(shadowOf(main).nextStartedActivityForResult)
        if (companion == null) {
            println("companion: the mode is off, the home activity started no companion")
            HomeSteps.stopHome(controller)
            return@runBlocking
        }
        println("companion: the home activity started .ui.companion.CompanionActivity on display ${CompanionSteps.displayOf(companion)}")
        val home = Encoder.get(app).homeViewModel
        val board = withTimeoutOrNull(10_000) { home.state.first { it.systems.isNotEmpty() } }
        fun displays() {
            HomeSteps.idle(50) // the main looper runs the recompositions the waits above did not
            println("companion: display ${CompanionSteps.displayOf(main)}: MainActivity shows ${HomeSteps.screen(main).map { it.trim() }}")
            println("companion: display ${CompanionSteps.displayOf(companion)}: CompanionActivity shows ${CompanionSteps.screen(companion)}")
        }
        displays()
        val entry = home.state.value.focused
        if (board == null || entry == null) {
            println("companion: the home screen has no game to launch (no -Droms=DIR, or none scanned)")
            companion.finish()
            HomeSteps.stopHome(controller)
            return@runBlocking
        }
        // A on the home screen's focused game: it asks for no display, so the launch check picks
        // one; the launch screen mode BOTTOM makes it the console, the home's display
        AppLauncherSteps.setScreenMode(app, "BOTTOM")
        AppLauncherSteps.awaitScreenMode(app, "BOTTOM")
        HomeSteps.press(main, android.view.KeyEvent.KEYCODE_BUTTON_A)
        // (the main looper's idle blocks: a coroutine timeout would not end this wait)
        val deadline = System.currentTimeMillis() + 10_000
        while (tracker.nowPlaying.value?.game?.id != entry.game.id && System.currentTimeMillis() < deadline) HomeSteps.idle(20)
        val playing = tracker.nowPlaying.value?.takeIf { it.game.id == entry.game.id }
        if (playing == null) {
            println("companion: \"${entry.game.title}\" did not start within 10 s: ${home.state.value.launchResult}")
        } else {
            // the played game's row reaches the home screen's "Continue playing"
            HomeSteps.idle(500)
            val game = shadowOf(app).nextStartedActivityForResult
            val display = CompanionSteps.launchDisplay(game?.options).let { if (it < 0) "0 (none asked: the default)" else "$it" }
            println("companion: A on \"${entry.game.title}\": display $display: game in ${game?.intent?.let { it.component?.flattenToShortString() ?: it.`package` }}")
            displays()
            println("companion: the game ends: back to ${Encoder.get(app).launchService().openLauncher(app).let { CompanionSteps.nextStart(app) }}")
            println("companion: display ${CompanionSteps.displayOf(companion)}: CompanionActivity shows ${CompanionSteps.screen(companion)}")
            AppLauncherSteps.setScreenMode(app, "SMART")
            AppLauncherSteps.awaitScreenMode(app, "SMART")

            // another app asks for a game on the console display (LaunchGameActivity's display
            // extra): used while the companion shows, with the companion preference on
            CompanionSteps.setPreferCompanion(app, true)
            // and with the now-playing dim setting OFF the companion goes dark while it plays
            CompanionSteps.setNowPlayingDim(app, "OFF")
            val games = board.systems.flatMap { it.games }.map { it.game }
            val asked = games.firstOrNull { it.id != entry.game.id } ?: entry.game
            if (asked.id == entry.game.id) tracker.clear()
            val launch = LaunchSteps.run(
                LaunchGameActivity::class.java,
                mapOf("game_id" to asked.id, "display" to "CONSOLE", "confirm_switch" to true),
            )
            val started = shadowOf(launch).nextStartedActivityForResult
            val session = tracker.nowPlaying.value
            println("companion: LaunchGameActivity display=CONSOLE, preferCompanion on: ${shadowOf(launch).resultCode.let { if (it == android.app.Activity.RESULT_OK) "RESULT_OK" else "RESULT_CANCELED " + shadowOf(launch).resultIntent?.getStringExtra("reason") }}")
            println("companion: display ${CompanionSteps.launchDisplay(started?.options)}: game \"${session?.game?.title}\" in ${started?.intent?.let { it.component?.flattenToShortString() ?: it.`package` }}")
            println("companion: display $second: CompanionActivity shows ${CompanionSteps.screen(companion)}")
            println("companion: now_playing_dim OFF: the companion's dim flag ${companion.exposedFlag.value}, its window's brightness ${companion.window.attributes.screenBrightness}")
            println("companion: the game ends: back to ${Encoder.get(app).launchService().openLauncher(app).let { CompanionSteps.nextStart(app) }}")
            CompanionSteps.screen(companion)
            println("companion: the companion's dim flag ${companion.exposedFlag.value}, its window's brightness ${companion.window.attributes.screenBrightness}")
            // the home screen's game actions through AppLauncher, the preference on and the companion showing
            AppLauncherSteps.awaitPreferCompanion(app, true)
            while (shadowOf(app).nextStartedActivityForResult != null) Unit
            val appLauncher = Encoder.get(app).launcher
            // a game whose emulator names its activity (openApp starts that when the app gives no launch intent)
            val opened = games.firstOrNull { AppLauncherSteps.routeFor(app, it)?.app?.activity != null } ?: entry.game
            AppLauncherSteps.routeFor(app, opened)?.let { unnamed.MultiActionTask(appLauncher, app, it, { Unit }, 4.toByte()).invoke() }
            println("companion: open the emulator of \"${opened.title}\" (AppLauncher.openApp, SMART): ${AppLauncherSteps.nextStart(app) ?: Encoder.get(app).dialogs().error.value}")
            AppLauncherSteps.launch(appLauncher, app, opened)
            println("companion: AppLauncher.launch \"${opened.title}\": ${AppLauncherSteps.nextStart(app)}, now playing ${tracker.nowPlaying.value?.game?.title}")
            println("companion: the game ends: back to ${Encoder.get(app).launchService().openLauncher(app).let { CompanionSteps.nextStart(app) }}")
            CompanionSteps.setPreferCompanion(app, false)
            CompanionSteps.setNowPlayingDim(app, "DIM")

            // a cover request of the container reaches the companion; the setup's finish clears it
            Encoder.get(app).coverState.set(unnamed.CoverEvent(asked.title))
            HomeSteps.idle(50)
            println("companion: cover request \"${asked.title}\": the companion's cover ${companion.cover.value}")
            Encoder.get(app).coverState.set(unnamed.CoverEvent(null))
            HomeSteps.idle(50)
            println("companion: cover cleared: the companion's cover ${companion.cover.value}")

            // the home's launch request for the companion's display: the game takes it, the
            // companion leaves it, and the game's end returns through a companion there
            home.launchRequests.tryEmit(unnamed.LaunchRequest(entry.game.id, unnamed.ItemScope.STAGE, true))
            HomeSteps.idle(500)
            val onStage = shadowOf(app).nextStartedActivityForResult
            println("companion: the home launches \"${entry.game.title}\" on display ${CompanionSteps.launchDisplay(onStage?.options)}: the companion leaves it: ${companion.isFinishing}")
            println("companion: the game ends: back to ${Encoder.get(app).launchService().openLauncher(app).let { CompanionSteps.nextStart(app) }}")
        }
        companion.finish()
        HomeSteps.stopHome(controller)
    }
}
