/*
 * On resume, stores the value in pendingValue, sets the top bit of stateBits without touching the
 * lower bits, and re-enters owner.resume with itself so the owner can read that value.
 */
package unnamed;

public final class SuspendWrapper extends ChildScopeBase {
    public int stateBits;
    public final StateMachineBody owner;

    public Object pendingValue;

    public SuspendWrapper(StateMachineBody owner, ValueChannel valueChannel) {
        super(valueChannel);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.pendingValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
