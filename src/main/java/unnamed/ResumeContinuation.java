/*
 * Resumes MappingCollector.transform: invokeSuspend stores the resumed result, sets the sign bit
 * of label to mark a resumption, and re-enters transform with a null value.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public int label;
    public Object result;

    public ResumeContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.transform(null, this);
        return object;
    }
}
