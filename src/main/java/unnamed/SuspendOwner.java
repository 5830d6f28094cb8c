package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of three suspend frames (missing from the first commit): SuspendStateMachine calls its
 * run, SuspendContinuation12 its p and SuspendContinuation6 its invokeSuspend again with
 * themselves when they resume. No line shows their bodies.
 */
public interface SuspendOwner {
    Object run(Object value, Continuation continuation);

    Object p(Object value, Continuation continuation);

    Object invokeSuspend(Continuation continuation);
}
