package unnamed.alias;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending resume(value, frame) that ResumableCall2 (its frame) re-enters.
 * Declared nowhere in the first commit; the tree's ResumableOwner is another frame (a
 * ContinuationImpl that re-enters StateMachineBody), and a Java file cannot alias a name, so that
 * frame imports this one.
 */
public final class ResumableOwner {

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, ResumableCall2, calls it): does nothing.
    public final Object resume(Object value, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
