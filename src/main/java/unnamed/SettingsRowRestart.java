package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * SharedHelpers2.SettingsRow's restart block (kind 3 of R8's merged class). Missing from the first commit; written from its caller: recomposes with the arguments
 * of the last composition.
 */
public final class SettingsRowRestart implements Function2 {
    public final SettingItem item;
    public final boolean selected;
    public final ChainableOp modifier;
    public final Action0 onClick;
    public final int changed;
    public final byte kind;

    public SettingsRowRestart(SettingItem item, boolean selected, ChainableOp modifier, Action0 onClick, int changed, byte kind) {
        this.item = item;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SharedHelpers2.SettingsRow(this.item, this.selected, this.modifier, this.onClick, (UiComposer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
