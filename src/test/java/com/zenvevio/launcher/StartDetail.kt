package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The start's Detail step (see Start), last: starts MainActivity as HOME over the scanned games and
 * starts games from the board until one asks first because another waits in the background: the
 * first commit's save-state dialog (SaveStateDialog) is printed; B keeps the waiting game (nothing
 * starts); A asks again, and right, A ("Close and play") starts the picked game (its intent printed).
 */
object StartDetail {
    @JvmStatic
    fun run(app: Application) {
        val systems = RescanSteps.games(app).map { it.systemId }.toSet().size
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val home = Encoder.get(app).homeViewModel
        HomeSteps.awaitBoard(app, systems)
        fun started() = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // A on the focused game; while no game waits it starts, and the next game (down, right) is tried
        for (move in listOf(0, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if (move != 0) HomeSteps.press(activity, move)
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            HomeSteps.idle(500)
            if (home.switchPrompt.value != null) break
            while (started() != null) Unit
        }
        val prompt = home.switchPrompt.value
        if (prompt == null) {
            println("detail: no launch asked first (no game waits)")
            HomeSteps.stopHome(controller)
            return
        }
        val screen = HomeSteps.screen(activity).map { it.trim() }
        val title = "Close " + prompt.running.game.title + "?"
        screen.subList(screen.indexOf(title).coerceAtLeast(0), screen.size).forEach { println("detail: save-state dialog: $it") }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("detail: B -> dialog open: " + (home.switchPrompt.value != null) + ", started: " + started())
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        HomeSteps.screen(activity)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(1000)
        val intent = started()
        println("detail: A, right, A (Close and play) -> dialog open: " + (home.switchPrompt.value != null) + ", started " +
            intent?.component?.flattenToShortString() + " for " + prompt.game.title)
        HomeSteps.stopHome(controller)
    }
}
