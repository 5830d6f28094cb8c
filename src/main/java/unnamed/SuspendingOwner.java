package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendingContinuation4 (missing from the first commit): its suspending run, which
 * the frame calls again with itself when it resumes. No line shows its body.
 */
public interface SuspendingOwner {
    Object run(Object value, Continuation continuation);
}
