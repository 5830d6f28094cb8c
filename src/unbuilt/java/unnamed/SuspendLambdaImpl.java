/*
 * A coroutine block whose body does nothing: applyPair builds a fresh instance through create,
 * runs invokeSuspend once with Unit, which only rethrows a failed result, and returns Unit; create
 * always passes arity 2 with the channel.
 */
package unnamed;

public final class SuspendLambdaImpl extends SuspendLambda implements BiAction {
    public SuspendLambdaImpl(int i, ValueChannel valueChannel) {
        super(i, valueChannel);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) obj;
        SuspendLambdaImpl suspendLambdaImpl = (SuspendLambdaImpl) create((ValueChannel) obj2, flowCollector);
        Unit unit = Unit.INSTANCE;
        suspendLambdaImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueChannel create(ValueChannel valueChannel, Object obj) {
        return new SuspendLambdaImpl(2, valueChannel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
