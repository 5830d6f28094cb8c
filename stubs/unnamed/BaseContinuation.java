// Compile-time declaration of kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), the base of a
// compiled suspend function's frame, under the name BaseContinuation ReceiverContinuation gives it (its invokeSuspend
// named runStep, its completion a frame of this kind); src/main/mapping/BaseContinuation.txt renames it, binds
// runStep to invokeSuspend, and drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseContinuation implements Continuation<Object> {
    public BaseContinuation(Continuation<Object> completion) {
    }

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object runStep(Object result) {
        throw new UnsupportedOperationException();
    }
}
