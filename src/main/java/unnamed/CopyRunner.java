package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The holder of the static suspending run(source, value, frame) that ResumableCopy (its frame)
 * re-enters. Missing from the first commit.
 */
public final class CopyRunner {
    private CopyRunner() {
    }

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, ResumableCopy, calls it): does nothing.
    public static Object run(Object source, long value, Continuation<Object> frame) {
        return Unit.INSTANCE;
    }
}
