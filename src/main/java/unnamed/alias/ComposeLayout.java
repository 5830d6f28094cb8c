package unnamed.alias;

import kotlin.coroutines.Continuation;

/**
 * The holder of the static suspending runCollect(first, second, frame) that SuspendCollectorStep
 * (its frame) re-enters. Declared nowhere in the first commit; the build's ComposeLayout is R8's
 * merged holder of Compose and Kotlin statics (bound member by member), which has no such member, and
 * a Java file cannot alias a name, so that frame imports this one.
 */
public final class ComposeLayout {
    private ComposeLayout() {
    }

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, SuspendCollectorStep, calls it): does nothing.
    public static Object runCollect(Object first, Object second, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
