// Compile-time declaration of kotlin.coroutines.Continuation under the name the frames give it (the
// completion SuspendContinuation4 and PairContinuation pass on, SuspendingTask's coroutine);
// src/main/mapping/CoroutineContinuation.txt renames it and drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineContinuation extends Continuation<Object> {
}
