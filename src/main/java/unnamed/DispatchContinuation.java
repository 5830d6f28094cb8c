/*
 * Continuation for ScrapeManager.fetchRemoteStatus that keeps the resumed value, the suspend label
 * and three captured values, a time and two flags, across a suspension.
 */
package unnamed;

public final class DispatchContinuation extends ChildScopeBase {

    public final ScrapeManager manager;

    public Object result;

    public int label;

    public long capturedTime;

    public boolean capturedFlag;

    public boolean capturedOption;

    public DispatchContinuation(ScrapeManager scrapeManager, ChildScopeBase continuation) {
        super(continuation);
        this.manager = scrapeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= 0x80000000;
        // Re-enters fetchRemoteStatus with null and false arguments and passes itself as the
        // continuation that holds result and label.
        return this.manager.fetchRemoteStatus(null, null, null, null, false, this);
    }
}
