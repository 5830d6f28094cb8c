package unnamed;

/**
 * MenuComposables.checkIndicator's restart block: recomposes the check mark with the arguments of
 * its last composition. Missing from the first commit; written from its caller.
 */
public final class CheckRestartLambda implements BiAction {
    public final int changed;
    public final boolean checked;

    public CheckRestartLambda(int changed, boolean checked) {
        this.changed = changed;
        this.checked = checked;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        MenuComposables.checkIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.checked);
        return kotlin.Unit.INSTANCE;
    }
}
