// Kotlin's SuspendLambda (through the build's LambdaBase, stubs/unnamed/LambdaBase.java) as
// SliderCoroutine names it: create(value, completion) as createCopy(completion, value) and
// invokeSuspend as runStep, the copy a continuation. The tree's SuspendBlock
// (src/main/java/unnamed/SuspendBlock.kt) is the provider's merged suspend lambdas; a Java file
// cannot alias a name, so SliderCoroutine imports this one.
package unnamed.alias;

import kotlin.coroutines.Continuation;
import unnamed.ContinuationHandle;

public abstract class SuspendBlock extends unnamed.LambdaBase implements ContinuationHandle {
    protected SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle createCopy(ContinuationHandle completion, Object value);

    public abstract Object runStep(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) createCopy((ContinuationHandle) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return runStep(result);
    }
}
