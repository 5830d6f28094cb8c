/*
 * Continuation for MappingCollector.collect that keeps the value it was resumed with and the label
 * of the suspend point.
 */
package unnamed;

public final class ProcessContinuation extends ChildScopeBase {

    public final MappingCollector collector;

    public Object result;

    public int label;

    public ProcessContinuation(MappingCollector mappingCollector, ValueChannel continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= 0x80000000;
        // Re-enters collect with a null first argument, passing itself so the call can read result
        // and label.
        return this.collector.collect(null, this);
    }
}
