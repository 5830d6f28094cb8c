package unnamed;

/**
 * MenuComposables.dateRow's restart block (kind 7): recomposes the setup's message row with the
 * arguments of its last composition. Missing from the first commit; written from its caller.
 */
public final class DateRowRestartLambda implements BiAction {
    public final BoxWithConstraintsScopeImpl boxScope;
    public final ErrorInfo info;
    public final int changed;
    public final byte kind;

    public DateRowRestartLambda(BoxWithConstraintsScopeImpl boxScope, ErrorInfo info, int changed, byte kind) {
        this.boxScope = boxScope;
        this.info = info;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        MenuComposables.dateRow(this.boxScope, this.info, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
