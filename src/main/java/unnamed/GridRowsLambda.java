package unnamed;

import java.util.List;

/**
 * LibraryUiKt.gridRowsPanel's restart block: recomposes the panel with the arguments of its last
 * composition. Missing from the first commit; written from its caller.
 */
public final class GridRowsLambda implements BiAction {
    public final List data;
    public final DataSource item;
    public final List rows;
    public final ChainableOp modifier;
    public final Callback2 callback;
    public final int flags;
    public final int defaults;

    public GridRowsLambda(List data, DataSource item, List rows, ChainableOp modifier, Callback2 callback, int flags, int defaults) {
        this.data = data;
        this.item = item;
        this.rows = rows;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        LibraryUiKt.gridRowsPanel(this.data, this.item, this.rows, this.modifier, this.callback, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
