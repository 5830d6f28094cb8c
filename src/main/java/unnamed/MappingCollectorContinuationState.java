/*
 * Suspension frame for MappingCollector.transform, holding the resumed result, a state word and
 * the collector that owns it.
 */
package unnamed;

public final class MappingCollectorContinuationState extends ChildScopeBase {
    public Object result;
    public int state;
    public final MappingCollector owner;

    public MappingCollectorContinuationState(MappingCollector owner, ValueChannel value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit set here marks the resume before transform is called again with a null value
        // and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
