package unnamed.alias;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending fetch that MapStateMachine (its frame, which keeps a map across the
 * suspension) re-enters, of the suspending execute that SuspendWrapper2 (its frame) re-enters, and
 * of the suspending resumeWith that ResultContinuation3 (its frame) re-enters.
 * Declared nowhere in the first commit; the tree's Node lines mean other things (the signature
 * verifier, Node.kt; a layout node), and a Java file cannot alias a name, so those frames import
 * this one.
 */
public final class Node {

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, MapStateMachine, calls it): does nothing.
    public final Object fetch(Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, SuspendWrapper2, calls it): does nothing.
    public final Object execute(Object input, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, ResultContinuation3, calls it): does nothing.
    public final Object resumeWith(ChildScopeBase frame) {
        return kotlin.Unit.INSTANCE;
    }
}
