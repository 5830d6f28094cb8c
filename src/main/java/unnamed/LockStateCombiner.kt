package unnamed

import unnamed.lock.LockState

/**
 * Derives the lock state from whether a PIN is set and the time the last correct PIN unlocks
 * until.
 */
class LockStateCombiner : suspend (Any?, Long) -> LockState {
    override suspend fun invoke(pinSet: Any?, unlockedUntil: Long): LockState = when {
        pinSet != true -> LockState.Off
        unlockedUntil > 0L -> LockState.Timed(unlockedUntil)
        else -> LockState.Locked
    }
}
