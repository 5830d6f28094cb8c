package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The start's Drawer step (see Start), last: starts MainActivity as HOME over the scanned games, opens
 * the rail's "Games" with A: the library screen through the first commit's library panel (libraryPanel:
 * the drawer, drawLibraryDrawer, open on the LIBRARY view, holding selectionBar; its search bar hidden
 * while no search is open) (printed), R1 (the systems' drawer, printed), B back to the board; then the
 * rail's "Search": the first commit's search bar with the empty query first (printed), A types the
 * focused key (the query printed), B closes the search (the query null again, the bar hidden).
 */
object StartDrawer {
    @JvmStatic
    fun run(app: Application) {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val home = Encoder.get(app).homeViewModel
        HomeSteps.awaitBoard(app, RescanSteps.systems(app))
        LibraryScreenSteps.openFromTheRail(activity, 0)
        println("drawer: Games -> library open: " + (home.state.value.library != null) + ", view " + home.homeState.value.view +
            " (the drawer open), search query " + home.searchQuery.value)
        fun show(what: String) = LibraryScreenSteps.screen(activity).forEach { println("drawer: $what: $it") }
        show("Games")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        show("R1")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("drawer: B -> the board (library open: " + (home.state.value.library != null) + ")")
        SearchSteps.openSearch(activity)
        println("drawer: rail Search -> search bar and results: " + SearchSteps.results(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        println("drawer: A -> query \"" + home.searchQuery.value + "\", search bar and results: " + SearchSteps.results(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("drawer: B -> search open: " + home.searchOpen.value + ", query " + home.searchQuery.value)
        HomeSteps.stopHome(controller)
    }
}
