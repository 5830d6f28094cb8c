package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /**
     * A suspending step over a flow and a scope. The first commit has no body for it (only its
     * frame, ContinuationState), so it does nothing and returns Unit.
     */
    public static Object run(Object flow, Object scope, Continuation<Object> frame) {
        return Unit.INSTANCE;
    }

    /**
     * A suspending wait with a long. The first commit has no body for it (only its frame,
     * ContinuationState2), so it does nothing and returns Unit.
     */
    public static Object awaitResult(Object owner, long value, Continuation<Object> frame) {
        return Unit.INSTANCE;
    }
}
