/*
 * Resumption object for TextOptions.t: invokeSuspend saves the incoming result, sets the top bit
 * of resultFlags and calls owner.t with itself.
 */
package unnamed;

public final class ValueContinuation extends ChildScopeBase {
    public TextOptions delegate;
    public Object result;
    public int resultFlags;
    public final TextOptions owner;

    public ValueContinuation(TextOptions owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= -2147483648;
        return this.owner.t(this);
    }
}
