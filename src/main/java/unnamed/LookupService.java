package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of LookupContinuation (missing from the first commit): its suspending resolve, which
 * the frame calls again with itself when it resumes. No line shows its body.
 */
public interface LookupService {
    Object resolve(Object key, Continuation continuation);
}
