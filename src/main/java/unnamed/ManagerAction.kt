package unnamed

/** Actions the container hands to its services, by kind. */
class ManagerAction(val manager: LibraryManager, val kind: Int) : () -> Unit {
    override fun invoke() {
        // 1: the debounced library or settings change redraws the home-screen widgets.
        manager.homeWidgets.update()
    }
}
