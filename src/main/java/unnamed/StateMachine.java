package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A machine whose steps suspend (missing from the first commit): StateSequenceRunner enters and
 * exits states through it, StateMachineContinuation steps it, and RetryStateMachine calls its
 * execute again with itself when it resumes. No line shows their bodies.
 */
public interface StateMachine {
    Object enter(Object holder, int index, Continuation continuation);

    Object exit(Object holder, int index, Continuation continuation);

    Object step(Continuation continuation);

    Object execute(Object names, int index, Continuation continuation);
}
