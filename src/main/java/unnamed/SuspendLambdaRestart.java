/*
 * Suspension record for MappingCollector.transform: on resume it stores the incoming result, sets
 * the resumed bit in state and calls transform again with a null value and itself as continuation.
 */
package unnamed;

public final class SuspendLambdaRestart extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int state;

    public SuspendLambdaRestart(MappingCollector mappingcollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingcollector;
    }

    @Override
    public final Object invokeSuspend(Object returnvalue) {
        this.result = returnvalue;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= 0x80000000;
        return this.owner.transform(null, this);
    }
}
