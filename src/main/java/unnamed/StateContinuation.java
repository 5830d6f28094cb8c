/*
 * Continuation object that resumes HomeViewModel.loadFolderItems.
 */
package unnamed;

public final class StateContinuation extends ChildScopeBase {

    public final HomeViewModel viewModel;

    public Object result;
    public int label;
    public ThemeState state;

    public StateContinuation(HomeViewModel viewModel, ChildScopeBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Saves the resumed value and sets the sign bit of label, the Kotlin marker for a
        // resumption, then re-enters loadFolderItems with this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadFolderItems(this);
    }
}
