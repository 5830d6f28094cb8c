package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of StateContinuation2 (missing from the first commit): its suspending acquire, which
 * the frame calls again with itself when it resumes. No line shows its body.
 */
public interface LockOwner {
    Object acquire(Continuation continuation);
}
