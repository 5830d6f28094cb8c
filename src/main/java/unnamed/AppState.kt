package unnamed

/**
 * The state whose values emitStateFlag (ErrorRetryCoroutine) passes on while they are not IDLE.
 * IDLE is the only value the first commit names.
 */
enum class AppState { IDLE }
