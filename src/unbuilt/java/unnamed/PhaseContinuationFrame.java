package unnamed;

/**
 * Continuation frame for MappingCollector.collect; each resume stores the result and re-enters
 * collect with this frame.
 */
public final class PhaseContinuationFrame extends ContinuationImpl {

    public final MappingCollector collector;

    public Object result;

    public int label;

    public PhaseContinuationFrame(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
