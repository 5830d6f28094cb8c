package com.zenvevio.launcher

import android.view.KeyEvent
import unnamed.Encoder

/** Steps on MainActivity's search (the home rail's "Search" entry) shared by the start's Search step and the search job test. */
object SearchSteps {
    /** Goes down from the board onto the home rail, right to its "Search" entry, and opens it with A. */
    @JvmStatic
    fun openSearch(activity: MainActivity) {
        val home = Encoder.get(activity.application).homeViewModel
        repeat(20) { if (home.state.value.dock == null) HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
    }

    /** Moves the keyboard's focus with the D-pad ("U", "D", "L", "R" a press each) and types the focused key with A. */
    @JvmStatic
    fun type(activity: MainActivity, moves: String) {
        for (move in moves) {
            HomeSteps.press(activity, when (move) {
                'U' -> KeyEvent.KEYCODE_DPAD_UP
                'D' -> KeyEvent.KEYCODE_DPAD_DOWN
                'L' -> KeyEvent.KEYCODE_DPAD_LEFT
                else -> KeyEvent.KEYCODE_DPAD_RIGHT
            })
        }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
    }

    /** The search screen as text, from its query line down to the keyboard's first key. */
    @JvmStatic
    fun results(activity: MainActivity): List<String> {
        val lines = HomeSteps.screen(activity).map { it.trim() }
        val end = lines.indexOf("1").let { if (it < 0) lines.size else it }
        return lines.subList(0, end)
    }
}
