/*
 * Resumption object for SuspendOwner.p, built with a ValueChannel as completion: invokeSuspend
 * saves the incoming result, sets the top bit of resultFlags and calls owner.p with null and
 * itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation12 extends ChildScopeBase {
    public Object result;
    public int resultFlags;
    public FlowCollector job;
    public FlowHolder flow;
    public final SuspendOwner owner;

    public SuspendContinuation12(SuspendOwner owner, ValueChannel completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= -2147483648;
        return this.owner.p(null, this);
    }
}
