package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending receive(first, second, index, frame) that ReceiverContinuation (its
 * frame) re-enters. Missing from the first commit; only that frame names it.
 */
public final class ScrollReceiver {

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, ReceiverContinuation, calls it): does nothing.
    public final Object receive(long first, long second, int index, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
