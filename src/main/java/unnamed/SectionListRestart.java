package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * SharedHelpers2.SectionList's restart block (kind 1 of R8's merged class). Missing from the first commit; written from its caller: recomposes with the arguments
 * of the last composition.
 */
public final class SectionListRestart implements Function2 {
    public final SectionScope scope;
    public final int selectedIndex;
    public final ChainableOp modifier;
    public final int changed;
    public final byte kind;

    public SectionListRestart(SectionScope scope, int selectedIndex, ChainableOp modifier, int changed, byte kind) {
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SharedHelpers2.SectionList(this.scope, this.selectedIndex, this.modifier, (UiComposer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
