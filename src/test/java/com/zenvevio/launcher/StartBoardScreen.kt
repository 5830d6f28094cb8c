package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder

/**
 * The start's Board screen step (see Start): MainActivity's stage on the board view (the first
 * commit's stageContent -> BoardScreens.boardScreen over the scanned games): the screen printed,
 * right (the selected game printed), X (the game's menu printed) and B (the menu closes).
 */
object StartBoardScreen {
    private fun await(activity: MainActivity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var screen = HomeSteps.screen(activity).map { it.trim() }
        while (!done(screen) && System.currentTimeMillis() < deadline) {
            HomeSteps.idle(20)
            screen = HomeSteps.screen(activity).map { it.trim() }
        }
        return screen
    }

    @JvmStatic
    fun run(app: Application) {
        val home = Encoder.get(app).homeViewModel
        // what the earlier steps left open over the home screen, and the board's selection (the Board step left it on a free cell)
        home.showMenu(null)
        home.closeDetails()
        home.board().selectIndex(0)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        HomeSteps.awaitBoard(app, 1)
        home.openBoard()
        var screen = await(activity) { it.isNotEmpty() && "Settings" !in it }
        println("boardscreen: MainActivity shows the board view (${screen.size} texts)")
        screen.forEach { println("boardscreen:   $it") }
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        screen = await(activity) { s -> s.count { it.endsWith("(selected)") } == 2 && s != screen }
        println("boardscreen: Right -> " + screen.filter { it.endsWith("(selected)") }.joinToString(" / "))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        screen = await(activity) { "Play (selected)" in it }
        val menu = screen.indexOf("Play (selected)")
        println("boardscreen: X -> menu " + (if (menu > 0) screen.subList(menu - 1, screen.size).joinToString(" / ") else "(none)"))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        screen = await(activity) { "Play (selected)" !in it }
        println("boardscreen: B -> menu closed: " + ("Play (selected)" !in screen))
        HomeSteps.stopHome(controller)
    }
}
