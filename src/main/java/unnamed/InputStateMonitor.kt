package unnamed

/**
 * The mapper DrawerCoroutineFlow and SelectorCoroutineFlow hand to TabCoroutine. Missing from the
 * first commit; its users show no member, so it is only the type.
 */
interface InputStateMonitor
