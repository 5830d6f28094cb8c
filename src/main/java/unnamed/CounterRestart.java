/*
 * Holds the arguments of one CounterControl composition and calls CounterControl again with them
 * when Compose restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * SharedHelpers2.CounterControl's restart block. Missing from the first commit; written from its caller: recomposes with the arguments
 * of the last composition.
 */
public final class CounterRestart implements Function2 {
    public final int value;
    public final int max;
    public final boolean selected;
    public final ChainableOp modifier;
    public final Action1 onValueChange;
    public final int changed;

    public CounterRestart(int value, int max, boolean selected, ChainableOp modifier, Action1 onValueChange, int changed) {
        this.value = value;
        this.max = max;
        this.selected = selected;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 into changed marks this as a forced recomposition. updateChangedFlags then
        // turns the stored flags into the form a restarted call expects.
        SharedHelpers2.CounterControl(this.value, this.max, this.selected, this.modifier, this.onValueChange, (UiComposer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
