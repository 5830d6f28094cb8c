package unnamed

/** Holds the process's play session tracker once the app container has made it. */
object PlaySessions {
    @Volatile
    private var tracker: PlaySessionTracker? = null

    @JvmStatic
    fun register(tracker: PlaySessionTracker) {
        this.tracker = tracker
    }

    @JvmStatic
    fun get(): PlaySessionTracker? = tracker
}
