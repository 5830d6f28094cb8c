/*
 * Keeps the arguments of one drawDownloadBadgeLayer call so that Compose can run it again with a
 * new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * GameListRows.drawDownloadBadgeLayer's restart block. Missing from the first commit; written from its caller: recomposes with the
 * arguments of the last composition.
 */
public final class BadgeLayerAction implements Function2 {
    public final AndroidApp item;
    public final float size;
    public final boolean selected;
    public final Modifier2 modifier;
    public final boolean focusable;
    public final int changed;
    public final int defaults;

    public BadgeLayerAction(AndroidApp item, float size, boolean selected, Modifier2 modifier, boolean focusable, int changed, int defaults) {
        this.item = item;
        this.size = size;
        this.selected = selected;
        this.modifier = modifier;
        this.focusable = focusable;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The composer is cast to UiComposer and changedArg is ignored. Before updateChangedFlags,
     * changed gets bit 0 set, which Compose reads as a forced call, and defaults passes through
     * unchanged.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        GameListRows.drawDownloadBadgeLayer(this.item, this.size, this.selected, this.modifier, this.focusable, (UiComposer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
