package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The type whose suspend steps its frames re-enter: a (SuspendingContinuation), run
 * (SuspendContinuation13) and advance (StateMachine2Continuation), each with a null value and the
 * frame. No first-commit file constructs or implements it, so it is only that type.
 */
public interface StateMachine2 {
    Object a(Object value, Continuation<Object> frame);

    Object run(Object value, Continuation<Object> frame);

    Object advance(Object value, Continuation<Object> frame);
}
