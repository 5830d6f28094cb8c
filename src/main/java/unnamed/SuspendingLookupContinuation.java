/*
 * Continuation object for lookup.waitUntilClear: resuming stores the value and calls that method
 * again with 0, false and itself.
 */
package unnamed;

public final class SuspendingLookupContinuation extends gm0 {
    public char savedChar;
    public long savedLong;
    public boolean savedFlag;
    public Object savedValue;
    public int label;
    public final PlaybackGuard lookup;

    public SuspendingLookupContinuation(PlaybackGuard lookup, gm0 gm) {
        super(gm);
        this.lookup = lookup;
    }

    @Override
    public final Object w(Object savedValue) {
        this.savedValue = savedValue;
        // Setting the sign bit marks the label as a resumption before the call is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.lookup.waitUntilClear(0L, false, this);
    }
}
