/*
 * Continuation state for a suspending MappingCollector.transform call: invokeSuspend stores the
 * resumed result, sets the sign bit of label and re-enters transform with this object.
 */
package unnamed;

public final class SuspendContinuation8 extends ChildScopeBase {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public SuspendContinuation8(MappingCollector mappingCollector, ValueChannel streamConsumer) {
        super(streamConsumer);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
