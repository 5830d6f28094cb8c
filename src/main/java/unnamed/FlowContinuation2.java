/*
 * Resumption object for SetupViewModel.selectConsole: invokeSuspend stores the incoming result,
 * sets the top bit of resultFlags and calls selectConsole again with a null first argument and
 * itself.
 */
package unnamed;

public final class FlowContinuation2 extends ChildScopeBase {
    public String name;
    public ConsoleType collector;
    public Object result;
    public int resultFlags;
    public final SetupViewModel owner;

    public FlowContinuation2(SetupViewModel owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= -2147483648;
        return this.owner.selectConsole(null, this);
    }
}
