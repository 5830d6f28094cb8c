package unnamed

import kotlinx.coroutines.launch

/** The container's lazily created services and small callbacks, by kind. */
class ManagerProvider(val manager: LibraryManager, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val application = manager.application
        return when (kind) {
            // The play-session tracker records each session through the launch history.
            0 -> manager.launches()
            1 -> LaunchRepository(application)
            2 -> PlatformRepository(application)
            // Setup finished: the systems found in it get their shortcuts.
            3 -> manager.scope.launch { manager.refreshSystemShortcuts() }
            4 -> ProfileRepository(application)
            5 -> manager.overlayAccess.refresh()
            6 -> HomeUi()
            7 -> ThemeRepository(application)
            8 -> RomRepository(application)
            else -> BiosRepository(application)
        }
    }
}
