package unnamed

/**
 * The controller source that DrawerCoroutineFlow and SelectorCoroutineFlow (FlowCollectorWrapper.kt)
 * collect (missing from the first commit, written from those two calls, with only that member).
 * The first commit has no body for its collect (only those calls, from flows that nothing builds),
 * so it does nothing.
 */
class ControllerFlow {
    suspend fun collect(collector: TabCoroutine) {
    }
}
