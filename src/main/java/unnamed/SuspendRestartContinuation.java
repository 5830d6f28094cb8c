/*
 * Suspension record for HomeViewModel.moveFolderTo: invokeSuspend stores the resumed value, sets
 * the high bit of suspendMarker and calls moveFolderTo again with null arguments and this object
 * as continuation.
 */
package unnamed;

public final class SuspendRestartContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes these slots itself.
     */
    public AppInfo context5;
    public String label;
    public long offset;
    public String tag;
    public AppCategory stateFlow;
    public int index;
    public final HomeViewModel delegate;
    public Object result;
    public int suspendMarker;
    public HomeViewModel nextHandle;

    public SuspendRestartContinuation(HomeViewModel homeviewmodel, ContinuationImpl gm) {
        super(gm);
        this.delegate = homeviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object flowobject) {
        this.result = flowobject;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.suspendMarker |= 0x80000000;
        return this.delegate.moveFolderTo(null, null, null, this);
    }
}
