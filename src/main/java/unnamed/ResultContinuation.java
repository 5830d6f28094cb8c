/*
 * Resume frame for IndexFilterFlow.collect. It saves the resumed value, sets the top bit of label,
 * and calls collect again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ResumeFrame {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }

    public final IndexFilterFlow flow;

    public ResultContinuation(IndexFilterFlow flow, Resumable continuation) { super(continuation); this.flow = flow; }
}
