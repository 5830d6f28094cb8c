/*
 * Keeps every argument of one selectMenu call. When applyPair runs, it passes them back unchanged,
 * along with the composer it receives.
 */
package unnamed;

/**
 * The restart block of MenuComposables.selectMenu: recomposes the step frame with the arguments of
 * its last composition. Missing from the first commit; written from its caller.
 */
public final class SelectMenuRestartLambda implements BiAction {
    public final boolean wide;
    public final String title;
    public final String selectLabel;
    public final boolean showBack;
    public final kotlin.jvm.functions.Function3 overlay;
    public final kotlin.jvm.functions.Function3 footer;
    public final String menuLabel;
    public final ComposeGroupWrapper content;
    public final int changed;
    /**
     * Marks which arguments the last call left to their defaults; it is handed back as is, so
     * selectMenu fills the same ones again.
     */
    public final int defaults;

    public SelectMenuRestartLambda(boolean wide, String title, String selectLabel, boolean showBack, kotlin.jvm.functions.Function3 overlay, kotlin.jvm.functions.Function3 footer,
            String menuLabel, ComposeGroupWrapper content, int changed, int defaults) {
        this.wide = wide;
        this.title = title;
        this.selectLabel = selectLabel;
        this.showBack = showBack;
        this.overlay = overlay;
        this.footer = footer;
        this.menuLabel = menuLabel;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        // Bit 0 is set on the saved change flags before updateChangedFlags, as Compose's restart
        // blocks do, so this call re-runs the frame instead of skipping it; changedArg is never
        // read.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MenuComposables.selectMenu(this.wide, this.title, this.selectLabel, this.showBack, this.overlay, this.footer, this.menuLabel, this.content,
                (Composer) composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
