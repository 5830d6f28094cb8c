/*
 * Continuation for TransformingFlow.collect. Each resume through w stores the incoming value in
 * result, sets the sign bit of label, and calls source.collect again with a null first argument
 * and itself.
 */
package unnamed;

import unnamed.alias.TransformingFlow;
import unnamed.alias.fm0;

public final class SuspendedFlowContinuation extends gm0 {
    public Object result;
    public int label;
    public final TransformingFlow source;

    public SuspendedFlowContinuation(final TransformingFlow source, final fm0 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object w(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
