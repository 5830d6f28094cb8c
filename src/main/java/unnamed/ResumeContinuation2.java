/*
 * Continuation that stores the resumed result, sets the sign bit of label, then calls back into
 * its owner's transform with a null value and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ChildScopeBase {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public ResumeContinuation2(MappingCollector owner, ValueChannel values) {
        super(values);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        MappingCollector collector = this.owner;
        return collector.transform(null, this);
    }
}
