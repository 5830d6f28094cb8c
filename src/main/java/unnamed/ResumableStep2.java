/*
 * A continuation frame for TransformingCollector: when resumed, it stores the result, sets the top
 * bit of label and calls emit again, passing itself.
 */
package unnamed;

public final class ResumableStep2 extends ChildScopeBase {
    public final TransformingCollector step;
    public Object result;
    public int label;

    public ResumableStep2(TransformingCollector step, ValueChannel completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
