package unnamed;

/**
 * MenuComposables.captionText's restart block (kind 2): recomposes the caption with the arguments
 * of its last composition. Missing from the first commit; written from its caller.
 */
public final class CaptionRestartLambda implements BiAction {
    public final String text;
    public final ChainableOp modifier;
    public final int changed;
    public final byte kind;

    public CaptionRestartLambda(String text, ChainableOp modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        MenuComposables.captionText(this.text, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
