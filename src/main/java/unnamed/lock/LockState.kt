package unnamed.lock

// In a package of its own: the first commit gives the name unnamed.LockState to another thing, the
// counter each Slot holds (built with 0, its count bumped by DelayedValueSetter).

/** Whether the PIN lock is off, locked, or unlocked until a given time. */
sealed interface LockState {
    object Off : LockState
    object Locked : LockState
    data class Timed(val until: Long) : LockState
}
