package unnamed

/**
 * What PlaybackStateTask's runRefresh (kind 10) refreshes. Declared nowhere in the first commit;
 * its one member is the suspending refresh runRefresh calls, whose result it does not use.
 */
interface Refresher {
    suspend fun refresh()
}
