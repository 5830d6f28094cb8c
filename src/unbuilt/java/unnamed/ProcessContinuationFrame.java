package unnamed;

/**
 * Continuation frame for ScrapeSync.process; each resume stores the result and re-enters process
 * with this frame.
 */
public final class ProcessContinuationFrame extends ContinuationImpl {

    public final ScrapeSync scrapeSync;

    public Object result;

    public int label;

    public ProcessContinuationFrame(ScrapeSync scrapeSync, ContinuationImpl continuation) {
        super(continuation);
        this.scrapeSync = scrapeSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.scrapeSync.process(this);
    }
}
