package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The start's Detail step (see Start), last: starts MainActivity as HOME over the scanned games,
 * starts one game of a system from the board, then A on another of that system asks first, as the
 * first one waits in the background: the first commit's save-state dialog (SaveStateDialog) is printed; B keeps the waiting game (nothing
 * starts); A asks again, and right, A ("Close and play") starts the picked game (its intent printed).
 */
object StartDetail {
    @JvmStatic
    fun run(app: Application) {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val home = Encoder.get(app).homeViewModel
        // two games of one system as the board shows them (a hidden game is not there)
        val pair = HomeSteps.awaitBoard(app, RescanSteps.systems(app)).systems.firstOrNull { it.games.size >= 2 }?.games?.map { it.title }?.sorted()
            ?: return println("detail: no system with two games on the board, no second launch to ask first (-Droms=DIR)")
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        fun started() = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // The first starts (a dialog an earlier step's waiting game asks is answered with right, A), then A on the second asks first
        fun focusOn(title: String) = HomeSteps.focusGame(activity, title) { it.title == title }
        focusOn(pair[0])
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        if (home.switchPrompt.value != null) {
            HomeSteps.screen(activity)
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            HomeSteps.idle(1000)
        }
        while (started() != null) Unit
        println("detail: started " + pair[0] + ", now A on " + pair[1])
        focusOn(pair[1])
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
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
            intent?.let { it.component?.flattenToShortString() ?: "package " + it.`package` } + " for " + prompt.game.title)
        HomeSteps.stopHome(controller)
    }
}
