/*
 * Stores every argument of one GameListRows.drawSelectableItem call and replays it each time
 * applyPair runs, with p1 as the composer and p2 ignored. columns and rows travel as the two
 * change masks, each passed through CursorUtil.adjustFlags, and the result is always e66.a.
 */
package unnamed;

public final class LayoutInvoker implements BiAction {
    public final boolean active;
    public final float alpha;
    public final int columns;
    public final float elevation;
    public final boolean enabled;
    public final boolean focused;
    public final boolean highlighted;
    public final ChainableOp modifier;
    public final Transformer onClick;
    public final float size;
    public final boolean selected;
    public final int rows;
    public final DataSource dataSource;
    public final short tag;

    public LayoutInvoker(DataSource dataSource, float size, boolean highlighted, boolean focused, Transformer onClick, ChainableOp modifier, float elevation, boolean selected, boolean active, float alpha, boolean enabled, int columns, int rows, int i) {
        this.dataSource = dataSource;
        this.size = size;
        this.highlighted = highlighted;
        this.focused = focused;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.selected = selected;
        this.active = active;
        this.alpha = alpha;
        this.enabled = enabled;
        this.columns = columns;
        this.rows = rows;
        // The cast keeps only the low 16 bits, so i = 70000 is stored as 4464 and passed on as
        // that value.
        this.tag = (short) i;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        mt1 composer = (mt1) p1;
        // Bit 0 of columns is forced on before adjusting, so columns = 2 is adjusted as 3.
        int intArgument1 = CursorUtil.adjustFlags(this.columns | 1);
        int intArgument2 = CursorUtil.adjustFlags(this.rows);
        GameListRows.drawSelectableItem(this.dataSource, this.size, this.highlighted, this.focused, this.onClick, this.modifier, this.elevation, this.selected, this.active, this.alpha, this.enabled, composer, intArgument1, intArgument2, this.tag);
        return e66.a;
    }
}
