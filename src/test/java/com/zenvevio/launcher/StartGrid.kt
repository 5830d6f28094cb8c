package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import unnamed.BoardActionRunner
import unnamed.Encoder
import unnamed.ViewType

/**
 * The start's Grid step (see Start): the board's taps through the first commit's BoardActionRunner on
 * MainActivity. A tap on the board's selected cell (kind 0, as the drawer's board backdrop takes it)
 * opens the board view when it is not the view; then a click on another game selects it, a long click
 * (kind 1) shows its menu, B closes it, and a click on the selected game starts it (the intent printed).
 */
object StartGrid {
    private fun selected(screen: List<String>) = screen.filter { it.endsWith("(selected)") }.joinToString(" / ")

    @JvmStatic
    fun run(app: Application) {
        if (RescanSteps.systems(app) == 0) return println("grid: no game on the board (-Droms=DIR)")
        val home = Encoder.get(app).homeViewModel
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        HomeSteps.awaitBoard(app, 1)
        val board = home.board().boardStateFlow()
        HomeSteps.waitFor("the board's games placed") { board.value.placed.size >= minOf(2, RescanSteps.games(app).size) }
        val before = home.homeState.value.view
        println("grid: the view before the tap: $before" + if (before == ViewType.BOARD) " (an earlier step opened the board)" else "")
        // on the board view a tap on the selected cell would open its item: the tap goes to the next cell there
        val cell = if (before == ViewType.BOARD) (board.value.index + 1) % board.value.placed.size else board.value.index
        BoardActionRunner(home, cell, 0).invoke()
        var screen = HomeSteps.awaitScreen(activity, "the board") { s -> "Settings" !in s && s.any { it.endsWith("(selected)") } }
        println("grid: tap on cell $cell -> the view: ${home.homeState.value.view}, selected: ${selected(screen)}")
        val games = screen.filter { it.length > 2 && !it.endsWith("(selected)") }
        val other = games.firstOrNull() ?: return println("grid: no other game on the board to click").also { HomeSteps.stopHome(controller) }
        GridSteps.click(activity, other)
        screen = HomeSteps.awaitScreen(activity, "the click") { "$other (selected)" in it }
        println("grid: click on $other -> selected: ${selected(screen)}")
        GridSteps.longClick(activity, other)
        screen = HomeSteps.awaitScreen(activity, "the menu") { "Play (selected)" in it }
        println("grid: long click on $other -> menu " + screen.subList((screen.indexOf("Play (selected)") - 1).coerceAtLeast(0), screen.size).joinToString(" / "))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        HomeSteps.awaitScreen(activity, "the menu closed") { "Play (selected)" !in it }
        // the intents the earlier steps started (the setup's folder picker...) are not this click's
        while (shadowOf(activity).nextStartedActivity != null || shadowOf(app).nextStartedActivity != null) Unit
        GridSteps.click(activity, other)
        HomeSteps.idle(500)
        val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        println("grid: click on the selected $other -> " + when {
            started != null -> "started " + (started.component?.flattenToString() ?: started.action) + " " + (started.dataString ?: "")
            home.switchPrompt.value != null -> "the switch prompt (a game waits in the background)"
            else -> "nothing started"
        })
        home.keepRunning()
        HomeSteps.stopHome(controller)
    }
}
