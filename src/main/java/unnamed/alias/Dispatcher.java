package unnamed.alias;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending dispatch that DispatchContinuation2 (its frame) re-enters. Declared
 * nowhere in the first commit; the tree's Dispatcher lines mean other things (a coroutine dispatcher
 * in GameListRows, a class built with no arguments in AppSingleton), and a Java file cannot alias a
 * name, so that frame imports this one.
 */
public final class Dispatcher {

    // Declared nowhere in the decompiled source; its body is in no line (only its frame, DispatchContinuation2, calls it): does nothing.
    public final Object dispatch(Object input, Continuation<Object> frame) {
        return kotlin.Unit.INSTANCE;
    }
}
