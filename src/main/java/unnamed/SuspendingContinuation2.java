/*
 * Continuation object for owner.resumeLastSession: when resumed, w stores the result and calls
 * that method again, passing itself.
 */
package unnamed;

import android.content.Context;

public final class SuspendingContinuation2 extends gm0 {
    public Context context3;
    public NowPlaying dataSource;
    public DisplayTracker repository;
    public String name;
    public Object result;
    public int label;
    public final GameLauncher2 owner;

    public SuspendingContinuation2(GameLauncher2 owner, gm0 gm) {
        super(gm);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption before the method is re-entered.
        this.label |= Integer.MIN_VALUE;
        return owner.resumeLastSession(null, this);
    }
}
