/*
 * Holds the saved state for LookupService.resolve. invokeSuspend stores the resumed value in
 * lastResult, sets the top bit of labelBits and calls resolve again with this object so it can
 * continue from that state.
 */
package unnamed;

public final class LookupContinuation extends ChildScopeBase {
    public LookupState stateOwner;
    public java.lang.Object lastResult;
    public int labelBits;
    public final LookupService lookup;

    public LookupContinuation(LookupService lookup, ChildScopeBase parent) {
        super(parent);
        this.lookup = lookup;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.lookup.resolve(null, this);
    }
}
