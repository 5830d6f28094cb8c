package unnamed

/**
 * The payload TaskDispatchCoroutine runs for kinds above 15. Declared nowhere in the first commit;
 * its one member is the run those kinds call, whose result they do not use.
 */
interface PendingTask {
    suspend fun run()
}
