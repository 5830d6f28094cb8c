package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendLambdaState (missing from the first commit): its suspending invoke, which the
 * frame calls again with itself when it resumes. No line shows its body.
 */
public interface Machine {
    Object invoke(Object[] args, Continuation continuation);
}
