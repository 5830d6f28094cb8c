/*
 * Each field holds one argument of the row's last menuItem call, and applyPair replays that call
 * on the composer it is handed; the second argument is ignored.
 */
package unnamed;

/**
 * MenuComposables.menuItem's restart block: recomposes the setup row with the arguments of its
 * last composition. Missing from the first commit; written from its caller.
 */
public final class MenuItemRestartLambda implements BiAction {
    public final String id;
    public final SetupState state;
    public final String title;
    public final String subtitle;
    public final ChainableOp modifier;
    public final ActionCallback trailing;
    /**
     * Compose's changed bits from the last composition, copied into each replay rather than reused
     * as is.
     */
    public final int changed;
    public final int defaults;

    public MenuItemRestartLambda(String id, SetupState state, String title, String subtitle, ChainableOp modifier, ActionCallback trailing, int changed, int defaults) {
        this.id = id;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        // OR-ing in bit 0 marks the replay as forced before updateChangedFlags adjusts the bits.
        MenuComposables.menuItem(this.id, this.state, this.title, this.subtitle, this.modifier, this.trailing, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit to satisfy the Kotlin function contract, which expects a value.
        return kotlin.Unit.INSTANCE;
    }
}
