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
import unnamed.launchService

/**
 * The start's Companion step (see Start): adds a second display, with the dual-screen setting on
 * starts the companion where the app routes it, launches the first game of the home screen's board
 * (the games scanned from -Droms) and prints each display's activity and screen, then the way back
 * when the game ends; then another app's launch (LaunchGameActivity) asking for the console display
 * with the companion preference on, and each display again.
 */
object StartCompanion {
    @JvmStatic
    fun run(app: Application) = runBlocking {
        val second = CompanionSteps.addSecondDisplay(app)
        println("companion: display $second added; ${CompanionSteps.roles(app)}")
        CompanionSteps.setDualScreen(app, true)
        while (shadowOf(app).nextStartedActivity != null) Unit
        if (!CompanionSteps.startCompanion(app)) {
            println("companion: the mode is off, no companion started")
            return@runBlocking
        }
        val start = CompanionSteps.intentOf(app)
        println("companion: started ${CompanionSteps.nextStart(app)}")
        val companion = Robolectric.buildActivity(CompanionActivity::class.java, start).setup().get()
        println("companion: display $second: CompanionActivity shows ${CompanionSteps.screen(companion)}")

        // earlier steps emptied the database: the home screen's board comes from a fresh scan
        val roms = System.getProperty("roms")
        if (!roms.isNullOrEmpty()) LaunchSteps.scanLibrary(app, java.io.File(roms).absoluteFile)
        val home = Encoder.get(app).homeViewModel
        val board = withTimeoutOrNull(10_000) { home.state.first { it.systems.isNotEmpty() } }
        val entry = board?.systems?.first()?.games?.firstOrNull()
        if (entry == null) {
            println("companion: the home screen has no game to launch (no -Droms=DIR, or none scanned)")
            companion.finish()
            return@runBlocking
        }
        val tracker = Encoder.get(app).playSessions
        tracker.clear()
        home.openEntry(entry)
        val playing = withTimeoutOrNull(10_000) {
            var session = tracker.nowPlaying.value
            while (session == null || session.game.id != entry.game.id) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
                session = tracker.nowPlaying.value
            }
            session
        }
        if (playing == null) {
            println("companion: \"${entry.game.title}\" did not start within 10 s: ${home.state.value.launchResult}")
        } else {
            val game = shadowOf(app).nextStartedActivityForResult
            val display = CompanionSteps.launchDisplay(game?.options).let { if (it < 0) "0 (none asked: the default)" else "$it" }
            println("companion: display $display: game \"${playing.game.title}\" in ${game?.intent?.let { it.component?.flattenToShortString() ?: it.`package` }}")
            println("companion: display $second: CompanionActivity shows ${CompanionSteps.screen(companion)}")
            println("companion: the game ends: back to ${Encoder.get(app).launchService().openLauncher(app).let { CompanionSteps.nextStart(app) }}")
            println("companion: display $second: CompanionActivity shows ${CompanionSteps.screen(companion)}")

            // another app asks for a game on the console display (LaunchGameActivity's display
            // extra): used while the companion shows, with the companion preference on
            CompanionSteps.setPreferCompanion(app, true)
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
            println("companion: the game ends: back to ${Encoder.get(app).launchService().openLauncher(app).let { CompanionSteps.nextStart(app) }}")
            CompanionSteps.setPreferCompanion(app, false)
        }
        companion.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
