/*
 * Resume state for ScrapeManager.runInBackground: w stores the result, sets the label's sign bit,
 * and calls runInBackground again with this object.
 */
package unnamed;

public final class ScrapeManagerContinuation extends gm0 {
    public Object result;
    public int label;
    public final ScrapeManager owner;

    public ScrapeManagerContinuation(ScrapeManager owner, gm0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.runInBackground(this);
    }
}
