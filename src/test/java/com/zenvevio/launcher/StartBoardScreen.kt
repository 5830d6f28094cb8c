package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder
import unnamed.items

/**
 * The start's Board screen step (see Start): MainActivity's stage on the board view (the first
 * commit's stageContent -> BoardScreens.boardScreen over the scanned games): the screen printed,
 * right (the selected game printed; with one item on the board, a line says so), X (the game's menu
 * printed) and B (the menu closes).
 */
object StartBoardScreen {
    @JvmStatic
    fun run(app: Application) {
        if (RescanSteps.systems(app) == 0) return println("boardscreen: no game on the board (-Droms=DIR)")
        val home = Encoder.get(app).homeViewModel
        // the board's selection on its first item (the Board step left it on a free cell)
        home.board().selectIndex(0)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        HomeSteps.awaitBoard(app, 1)
        home.openBoard()
        var screen = HomeSteps.awaitScreen(activity, "the board view") { it.isNotEmpty() && "Settings" !in it }
        println("boardscreen: MainActivity shows the board view (${screen.size} texts)")
        screen.forEach { println("boardscreen:   $it") }
        if (home.board().boardState.value.items.size < 2) {
            println("boardscreen: one item on the board, no Right to another")
        } else {
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            val before = screen
            screen = HomeSteps.awaitScreen(activity, "a move on the board") { it != before }
            println("boardscreen: Right -> " + screen.filter { it.endsWith("(selected)") }.joinToString(" / "))
        }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        screen = HomeSteps.awaitScreen(activity, "the game's menu") { "Play (selected)" in it }
        val menu = screen.indexOf("Play (selected)")
        println("boardscreen: X -> menu " + screen.subList((menu - 1).coerceAtLeast(0), screen.size).joinToString(" / "))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        screen = HomeSteps.awaitScreen(activity, "the menu closed") { "Play (selected)" !in it }
        println("boardscreen: B -> menu closed: " + ("Play (selected)" !in screen))
        HomeSteps.stopHome(controller)
    }
}
