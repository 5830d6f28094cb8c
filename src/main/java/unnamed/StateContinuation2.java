/*
 * Resume state for LockOwner.acquire: invokeSuspend stores the resumed value in sp, sets label's
 * high bit, and calls acquire again with itself.
 */
package unnamed;

public final class StateContinuation2 extends ChildScopeBase {
    public LockGuard result;

    public int label;

    public final LockOwner owner;

    public Object sp;

    public StateContinuation2(LockOwner owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sp = obj;
        label |= 0x80000000;
        return owner.acquire(this);
    }
}
