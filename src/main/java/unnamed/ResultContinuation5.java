/*
 * Resume state for DisplayKind.prepareRomData: invokeSuspend saves the resumed value, sets label's
 * high bit, and re-enters prepareRomData with four nulls and this object.
 */
package unnamed;

public final class ResultContinuation5 extends ChildScopeBase {
    public Object result;

    public int label;

    public final DisplayKind owner;

    public ResultContinuation5(DisplayKind owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.prepareRomData(null, null, null, null, this);
    }
}
