package unnamed

/** The screen state shared by the launcher's activities. */
class NavigationState
