package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The start's LibraryScreen step (see Start), last: starts MainActivity as HOME over the scanned
 * games, goes down the board onto the home rail (the first commit's navigationRail, printed) and
 * opens "Games" with A: the library screen, the first commit's section content (sectionContent: the
 * library's tabs, the breadcrumbs) and selectionBar (every game under its system) (printed); R1
 * turns to the systems' drawer (printed), down moves its focus and the list follows (printed); R1
 * turns to the collections (printed; with none, the first commit's empty state); B goes back to the board;
 * the rail's Apps opens the app collection (its kind and counts printed), the first commit's
 * collection screen (printed); R1 turns it to the next kind (printed), B closes it.
 */
object StartLibraryScreen {
    @JvmStatic
    fun run(app: Application) {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val home = Encoder.get(app).homeViewModel
        HomeSteps.awaitBoard(app, RescanSteps.systems(app))
        LibraryScreenSteps.toTheRail(activity, 0)
        println("library screen: the rail (navigationRail): " + LibraryScreenSteps.screen(activity).takeLast(5) + ", focus on entry " + home.state.value.dock)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        fun show(what: String) = LibraryScreenSteps.screen(activity).forEach { println("library screen: $what: $it") }
        show("Games")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        show("R1")
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        show("down")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        show("R1")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("library screen: B -> the board (library open: " + (home.state.value.library != null) + ")")
        LibraryScreenSteps.openFromTheRail(activity, 3)
        val apps = home.openCollection.value
        println("library screen: rail Apps -> app collection " + apps?.kind + " with " + apps?.items?.size + " apps, counts " + apps?.counts)
        show("Apps")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        show("Apps R1")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("library screen: B -> the board (app collection open: " + (home.openCollection.value != null) + ")")
        HomeSteps.stopHome(controller)
    }
}
