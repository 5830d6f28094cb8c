/*
 * Continuation object that resumes HomeViewModel.loadAfterDelay.
 */
package unnamed;

public final class ResultContinuation4 extends ChildScopeBase {

    public final HomeViewModel viewModel;

    public Object result;
    public int label;
    public String tag;

    public ResultContinuation4(HomeViewModel viewModel, ChildScopeBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Saves the resumed value and sets the sign bit of label, the Kotlin marker for a
        // resumption, then re-enters loadAfterDelay with delay 0 and this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadAfterDelay(0L, this);
    }
}
