// Compile-time declaration of kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), the base of a
// compiled suspend function's frame, under the name ChildScopeBase its frames give it; src/main/mapping/ChildScopeBase.txt
// renames it, binds invokeSuspend/continueWith/resume/resumeWithResult/w to invokeSuspend, and drops this declaration.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ChildScopeBase implements Continuation<Object> {
    public final CoroutineContext context = null;

    public ChildScopeBase(Continuation<Object> completion) {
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

    public Object continueWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object resume(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object resumeWithResult(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object w(Object result) {
        throw new UnsupportedOperationException();
    }
}
