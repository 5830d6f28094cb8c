/*
 * Decrements a counter shared with its owner when invoked as a three-argument suspend lambda.
 * `invoke` takes a collector, a throwable and a continuation, runs the body at once and returns
 * `Unit`.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

public final class CounterCleanupContinuation extends SuspendLambda implements Function3 {
    public final ActiveCounter owner;

    public CounterCleanupContinuation(ActiveCounter owner, ValueChannel continuation) {
        // The arity passed up is 3, matching the three parameters of `invoke`.
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable th = (Throwable) p2;
        ValueChannel valueChannel = (ValueChannel) p3;
        // A fresh instance bound to the given continuation does the work, so the collector and the
        // throwable are never read. The count drops whether the flow ended normally or with an
        // error.
        CounterCleanupContinuation counterCleanup = new CounterCleanupContinuation(this.owner, valueChannel);
        Unit unit = Unit.INSTANCE;
        counterCleanup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If resumed with a failure result this rethrows it, and the decrement below is then
        // skipped.
        ResultKt.throwOnFailure(result);
        AtomicInteger activeCount = this.owner.activeCount;
        // `decrementAndGet` is atomic, so concurrent cleanups on the same owner each remove
        // exactly one from the count.
        activeCount.decrementAndGet();
        return Unit.INSTANCE;
    }

}
