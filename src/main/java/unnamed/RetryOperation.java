package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of RetryWrapper (missing from the first commit): its suspending run, which the frame
 * calls again with itself when it resumes. No line shows its body.
 */
public interface RetryOperation {
    Object run(int attempt, Continuation continuation);
}
