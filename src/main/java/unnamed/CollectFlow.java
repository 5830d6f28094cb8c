package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending collect(collector, frame) that CollectSuspension (its frame)
 * re-enters. Missing from the first commit; only that frame names it.
 */
public final class CollectFlow {

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, CollectSuspension, calls it): does nothing.
    public final Object collect(Object collector, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
