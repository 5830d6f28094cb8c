/*
 * Serializes suspending blocks behind the one LockGuard held in mutex. runLocked waits for the
 * lock, runs the block, and unlocks both on normal completion and on failure, whether the block
 * finishes directly or after a suspend. runLockedIf tries the lock once without waiting, passes
 * whether that worked to the action, and unlocks only when it did. Both methods keep their
 * progress in a continuation frame whose label names the step a resume continues from.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class MutexGuard(name: String) {
    val mutex = LockGuard()
    val counter = ObjectHolder(5)
    val scope: Flow3 = Flow3(EnterExitAnimation(2, null), 6)

    /**
     * Reads the current value of the AtomicInteger held by counter.
     */
    fun getCount(): Int? {
        val count = (counter.value as AtomicInteger).get()
        return count
    }

    fun runLocked(block: OneArgFunction, continuation: BaseContinuation?): Any? {
        val frame: RunLockedContinuation
        // A frame of this type with the sign bit of label set is a resume of this call, so the bit
        // is cleared and the frame reused. Any other continuation gets a new frame that wraps it.
        if (continuation is RunLockedContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RunLockedContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var action = block
        val lock: Lockable
        when (frame.label) {
            0 -> {
                Objects2.throwOnFailure(result)
                frame.saved = action
                val mutex = this.mutex
                lock = mutex
                frame.lock = mutex
                // Label 1, with the block kept in frame.saved, lets a suspended lock() resume at
                // case 1 with both the block and the lock restored.
                frame.label = 1
                if (mutex.lock(frame) === suspended) {
                    return suspended
                }
            }
            1 -> {
                lock = frame.lock
                action = frame.saved as OneArgFunction
                Objects2.throwOnFailure(result)
            }
            2 -> {
                // At label 2, frame.saved holds the lock rather than the block, so the unlock
                // below reaches the right object.
                lock = frame.saved as Lockable
                try {
                    Objects2.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return result
            }
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // saved is switched from the block to the lock before the block runs, so that a resume
            // at label 2 can unlock.
            frame.saved = lock
            frame.lock = null
            frame.label = 2
            result = action.transform(frame)
            if (result === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return result
    }

    fun runLockedIf(action: TwoArgFunction, continuation: BaseContinuation?): Any? {
        val frame: RunLockedIfContinuation
        if (continuation is RunLockedIfContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RunLockedIfContinuation(this, continuation)
        }
        var result = frame.result
        val acquired: Boolean
        val lock: Lockable
        when (frame.label) {
            0 -> {
                Objects2.throwOnFailure(result)
                val mutex = this.mutex
                // tryLock does not wait. The action receives the outcome as its first argument and
                // runs in either case.
                acquired = mutex.tryLock()
                try {
                    frame.lock = mutex
                    frame.acquired = acquired
                    frame.label = 1
                    result = action.applyPair(acquired, frame)
                } catch (e: Throwable) {
                    // Only a lock this call acquired is released, so a failed tryLock never
                    // unlocks a lock held elsewhere.
                    if (acquired) {
                        mutex.unlock(null)
                    }
                    throw e
                }
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
                lock = mutex
            }
            1 -> {
                acquired = frame.acquired
                lock = frame.lock
                try {
                    Objects2.throwOnFailure(result)
                } catch (e: Throwable) {
                    if (acquired) {
                        lock.unlock(null)
                    }
                    throw e
                }
            }
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The normal path keeps the same rule and unlocks only when tryLock succeeded.
        if (acquired) {
            lock.unlock(null)
        }
        return result
    }
}
