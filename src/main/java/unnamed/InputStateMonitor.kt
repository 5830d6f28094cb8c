package unnamed

/** The mapper of DrawerCoroutineFlow and SelectorCoroutineFlow (missing from the first commit; its lines use it only as a type). */
class InputStateMonitor
