/*
 * Suspend lambda with two parameters that reports fling scroll consumption for a fixed start
 * position. applyPair creates a fresh copy through create, which stores p1 as its scope, then runs
 * invokeSuspend once with Unit and returns Unit. invokeSuspend rethrows a failed result, then
 * calls computeScrollConsumed on the scope's controller with its flingJob and startPosition.
 */
package unnamed;

public final class FlingSuspendLambda extends SuspendLambda implements BiAction {
    public Object scope;
    public final long startPosition;

    public FlingSuspendLambda(long j, ValueChannel completion) {
        super(2, completion);
        this.startPosition = j;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        NestedFlingController nestedFlingController = ((TransformScope) this.scope).controller;
        nestedFlingController.computeScrollConsumed(nestedFlingController.flingJob, this.startPosition, 1);
        return Unit.INSTANCE;
    }

    @Override
    public final ValueChannel create(ValueChannel completion, Object value) {
        FlingSuspendLambda flingSuspendLambda = new FlingSuspendLambda(this.startPosition, completion);
        flingSuspendLambda.scope = value;
        return flingSuspendLambda;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object p1, Object p2) {
        TransformScope value = (TransformScope) p1;
        // create must run first, because invokeSuspend casts scope to TransformScope and this
        // instance's scope may be unset.
        FlingSuspendLambda lambda = (FlingSuspendLambda) create((ValueChannel) p2, value);
        Unit a = Unit.INSTANCE;
        lambda.invokeSuspend(a);
        return a;
    }
}
