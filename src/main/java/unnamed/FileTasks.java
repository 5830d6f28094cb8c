package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FileTasks {
    private FileTasks() {
    }

    /**
     * A suspending task over a file. The first commit has no body for it (only its frame,
     * FileTaskContinuation), so it does nothing and returns Unit.
     */
    public static Object run(Object first, Object second, Continuation<Object> frame) {
        return Unit.INSTANCE;
    }
}
