/*
 * Base for a resumable step that keeps a parent channel and a coroutine context. When the parent
 * is another object, detach spins until that parent's reusable slot no longer holds the claimed
 * marker. It then releases any pending cancellable step found in the slot and points parent at the
 * completed marker.
 */
package unnamed;

import java.util.Objects;

import sun.misc.Unsafe;

public abstract class ChildScopeBase extends ResumableBase {

    public transient ValueChannel parent;
    public final CoroutineContext2 context;

    public ChildScopeBase(ValueChannel parent) {
        // The context comes from the parent's getSource. With no parent it stays null, and
        // getContext then throws.
        this(parent, parent != null ? parent.getSource() : null);
    }

    @Override
    public CoroutineContext2 getContext() {
        return (CoroutineContext2) Objects.requireNonNull(context);
    }

    @Override
    public void detach() {
        ValueChannel current = this.parent;
        if (current != null && current != this) {
            ContextElement element = this.getContext().find(MiscHelpers.INTERCEPTOR_KEY);
            Objects.requireNonNull(element);
            Interceptor parentHandle = (Interceptor) element;
            DispatchedStep dispatched = (DispatchedStep) current;

            // Wait until the reusable slot is no longer claimed.
            Unsafe unsafe;
            long offset;
            // Busy-waits on volatile reads, without sleeping, until the claim is dropped.
            do {
                unsafe = VarHandleAccess.UNSAFE;
                offset = DispatchedStep.REUSABLE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, offset) == FlowBuilder.CLAIMED);

            // The slot is read again after the wait, and only a CancellableStep found there is
            // released.
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            CancellableStep pending;
            if (state instanceof CancellableStep) {
                pending = (CancellableStep) state;
            } else {
                pending = null;
            }
            if (pending != null) {
                pending.release();
            }
        }

        // Set even when there was no parent, so later reads see the completed marker.
        this.parent = CompletedMarker.INSTANCE;
    }

    public ChildScopeBase(ValueChannel parent, CoroutineContext2 context) {
        super(parent);
        this.context = context;
    }

}
