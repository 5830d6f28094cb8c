package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The start's detail card step (see Start), last: starts MainActivity as HOME over the scanned (and
 * scraped) games, X on the focused game and "Game details": the game's detail screen, the first
 * commit's game card (DeveloperNames.DeveloperHeader with GameDetailsContent's details) is printed
 * with the focused button; right, A on the card's Options: the game's art picker opens in its place
 * (printed); B closes it.
 */
object StartDetailCard {
    @JvmStatic
    fun run(app: Application) {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val home = Encoder.get(app).homeViewModel
        HomeSteps.awaitBoard(app, RescanSteps.systems(app))
        val game = home.state.value.focused
        if (game == null) {
            println("detail card: no game on the board")
            HomeSteps.stopHome(controller)
            return
        }
        LibrarySteps.openDetail(activity)
        DetailSteps.settle(activity)
        HomeSteps.screen(activity).forEach { println("detail card: " + it.trim()) }
        println("detail card: focus on " + DetailSteps.focused(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        DetailSteps.settle(activity)
        println("detail card: right -> focus on " + DetailSteps.focused(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        val picker = home.state.value.artPicker
        println("detail card: A (Options) -> " + (if (picker != null && picker.gameId == game.id) "the art picker of \"" + game.title + "\"" else "no art picker") +
            ", detail open: " + (home.state.value.detailId != null))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        HomeSteps.idle(300)
        println("detail card: B -> art picker open: " + (home.state.value.artPicker != null))
        HomeSteps.stopHome(controller)
    }
}
