package unnamed;

/**
 * The restart block of MenuComposables' one-argument text rows: kind 1 subtitleText, kind 2
 * uppercaseLabel. Recomposes the row with the arguments of its last composition. Missing from the
 * first commit; written from its callers.
 */
public final class TextRestartLambda implements BiAction {
    public final String text;
    public final int changed;
    public final byte kind;

    public TextRestartLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 1) {
            MenuComposables.subtitleText(this.text, (Composer) composer, flags);
        } else {
            MenuComposables.uppercaseLabel(this.text, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
