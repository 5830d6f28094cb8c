// Stands for kotlin.coroutines.jvm.internal.SuspendLambda as QuitProbe and UdpStatusProbe extend it
// (the first commit names it SuspendBlock there; the tree's SuspendBlock is the provider's merged
// lambdas): create takes the completion first, and the lambda is invoked as BiAction.applyPair.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class LambdaBase extends SuspendLambda implements BiAction, Resumable, ValueChannel {
    protected LambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Resumable) is not this lambda's");
    }

    public ValueChannel create(ValueChannel completion, Object value) {
        throw new UnsupportedOperationException("create(ValueChannel) is not this lambda's");
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
