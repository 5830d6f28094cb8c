package unnamed;

/**
 * MenuComposables.drawIcon's restart block (the step screens' vertical gap): recomposes it with
 * the arguments of its last composition. Missing from the first commit; written from its caller.
 */
public final class SpacerRestartLambda implements BiAction {
    public final int size;
    public final int changed;

    public SpacerRestartLambda(int size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        MenuComposables.drawIcon(this.size, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
