package unnamed.alias;

import kotlin.coroutines.Continuation;

/**
 * The holder of the static suspending collectState(store, context, config, value, enabled, frame)
 * that ContextContinuation2 (its frame) re-enters. Declared nowhere in the first commit; the build's
 * Flow is another holder of R8's merged statics (Guava's rounding check), which has no such member,
 * and a Java file cannot alias a name, so that frame imports this one.
 */
public final class Flow {
    private Flow() {
    }

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, ContextContinuation2, calls it): does nothing.
    public static Object collectState(Object store, Object context, Object config, Object value, boolean enabled, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
