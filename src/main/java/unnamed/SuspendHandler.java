package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendResume (missing from the first commit): its suspending suspend, which the
 * frame calls again with itself when it resumes. No line shows its body.
 */
public interface SuspendHandler {
    Object suspend(Object value, Continuation continuation);
}
