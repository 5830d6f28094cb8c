/*
 * Contract for a cancellable job handle. Children join through attachChild, completion callbacks
 * are registered with invokeOnCompletion or its handler variant, and start, cancel, join and the
 * state queries drive its lifecycle.
 */
package unnamed;

import java.util.concurrent.CancellationException;

interface JobHandle extends ContextElement {
    ChildLink attachChild(ChildHandle child);

    Disposer invokeOnCompletion(Transformer function1);

    Disposer invokeOnCompletionHandler(boolean cancelling, boolean immediately, FunctionReferenceAdapter functionReferenceAdapter);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    boolean isActive();

    boolean start();

    Object join(ChildScopeBase continuation);

    boolean isCancelled();
}
