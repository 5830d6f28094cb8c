package unnamed

/** Whether the PIN lock is off, locked, or unlocked until a given time. */
sealed interface LockState {
    object Off : LockState
    object Locked : LockState
    data class Timed(val until: Long) : LockState
}
