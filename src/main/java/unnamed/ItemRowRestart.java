package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * SharedHelpers2.SettingsItemRow's restart block (kind 4 of R8's merged class). Missing from the first commit; written from its caller: recomposes with the arguments
 * of the last composition.
 */
public final class ItemRowRestart implements Function2 {
    public final SettingItem item;
    public final boolean selected;
    public final Action0 onClick;
    public final int changed;
    public final byte kind;

    public ItemRowRestart(SettingItem item, boolean selected, Action0 onClick, int changed, byte kind) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SharedHelpers2.SettingsItemRow(this.item, this.selected, this.onClick, (UiComposer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
