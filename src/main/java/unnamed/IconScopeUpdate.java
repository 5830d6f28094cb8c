package unnamed;

/**
 * The restart block of Icons.drawIcon (kind 3, the only kind the first commit makes): recomposes
 * the icon with the arguments of its last composition. Missing from the first commit; written from
 * its caller.
 */
public final class IconScopeUpdate implements BiAction {
    public final ChainableOp modifier;
    public final int changed;
    public final byte kind;

    public IconScopeUpdate(ChainableOp modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Icons.drawIcon(this.modifier, (UiComposer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
