/*
 * Continuation state for ScrapeSync.flushPending. w stores the resumed value, sets the sign bit of
 * label, and calls flushPending again with this object so it can continue from where it suspended.
 */
package unnamed;

public final class SuspendingOwnerContinuation extends gm0 {
    public Object value;
    public int label;
    public final ScrapeSync owner;

    public SuspendingOwnerContinuation(ScrapeSync scrapeSync, gm0 continuation) {
        super(continuation);
        this.owner = scrapeSync;
    }

    @Override
    public final Object w(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushPending(this);
    }
}
