package unnamed

/**
 * A navigation action of the launcher screen, from a key (LauncherScreenKt.keyCodeToAction) or a
 * menu (Back, Confirm). Missing from the first commit; the constants are the ones its callers name.
 */
enum class NavAction {
    Up, Down, Left, Right, Confirm, Back, Options, Search, Menu, Apps,
    PrevTab, NextTab, ZoomOut, ZoomIn, LaunchScreen, LaunchOtherScreen,
}
