/*
 * Acts as the continuation for a suspended updateScrapeStatus call. On resume it stores the result
 * in input, sets the sign bit of state, and calls back into the owner's updateScrapeStatus with
 * itself.
 */
package unnamed;

// ChildScopeBase here is Kotlin's ContinuationImpl with invokeSuspend written resumeWith (stubs/unnamed/alias/ChildScopeBase.java).
import unnamed.alias.ChildScopeBase;

public final class SuspendContinuation3 extends ChildScopeBase {
    public Object input;
    public int state;
    public final ScrapeManager owner;

    public SuspendContinuation3(ScrapeManager manager, ChildScopeBase completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateScrapeStatus(this);
    }
}
