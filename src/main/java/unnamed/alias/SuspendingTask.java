package unnamed.alias;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending execute(input, frame) that SuspendingContinuation3 and
 * InvokeSuspendContinuation (its frames) re-enter. Declared nowhere in the first commit; the first
 * commit's SuspendingTask is a kotlinx-coroutines copy with a no-argument execute that stays out of
 * the build, and a Java file cannot alias a name, so those frames import this one.
 */
public final class SuspendingTask {

    // Declared nowhere in the decompiled source; its body is in no line (only its frames, SuspendingContinuation3 and InvokeSuspendContinuation, call it): does nothing.
    public final Object execute(Object input, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
