package unnamed;

/**
 * MenuComposables.providePalette's restart block (kind 1): recomposes it with the arguments of its
 * last composition. Missing from the first commit; written from its caller.
 */
public final class PaletteRestartLambda implements BiAction {
    public final boolean highlighted;
    public final ComposeGroupWrapper content;
    public final int changed;
    public final byte kind;

    public PaletteRestartLambda(boolean highlighted, ComposeGroupWrapper content, int changed, byte kind) {
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        MenuComposables.providePalette(this.highlighted, this.content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
