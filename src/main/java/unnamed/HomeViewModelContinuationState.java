/*
 * Suspension frame for HomeViewModel.openSuspended: it keeps the app and index saved across a
 * suspension, the resumed result, a state word and the owning view model.
 */
package unnamed;

public final class HomeViewModelContinuationState extends ChildScopeBase {
    public AndroidApp app;
    public int index;
    public Object result;
    public int state;
    public final HomeViewModel owner;

    public HomeViewModelContinuationState(HomeViewModel owner, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state marks the resume; openSuspended is re-entered through owner with a
        // null app, index 0 and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.openSuspended(null, 0, this);
    }
}
