// Compile-time declaration of kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), the base of a
// compiled suspend function's frame, under the name gm0 its frames give it; src/main/mapping/gm0.txt
// renames it, binds w to invokeSuspend, and drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class gm0 implements Continuation<Object> {
    public final CoroutineContext context = null;

    public gm0(Continuation<Object> completion) {
    }

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object w(Object result) {
        throw new UnsupportedOperationException();
    }
}
