// Compile-time declaration of kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), the base of a
// compiled suspend function's frame, under the name ContinuationImplBase FileTaskContinuation gives it; src/main/mapping/ContinuationImplBase.txt
// renames it, binds invokeSuspend to invokeSuspend, and drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImplBase implements Continuation<Object> {
    public final CoroutineContext context = null;

    public ContinuationImplBase(Continuation<Object> completion) {
    }

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException();
    }
}
