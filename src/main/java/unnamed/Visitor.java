package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of VisitContinuation (missing from the first commit): its suspending visit, which the
 * frame calls again with itself when it resumes. No line shows its body.
 */
public interface Visitor {
    Object visit(Object value, Continuation continuation);
}
