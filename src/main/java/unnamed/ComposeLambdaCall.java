/*
 * Captures every argument of one ComposeSessionRow call and replays it on demand. applyPair takes
 * a UiComposer as its first argument and ignores the second. It hands the stored values and the
 * composer to ComposeSessionRow and returns Unit. All fields are final, so every replay draws the
 * row from the same values.
 */
package unnamed;

public final class ComposeLambdaCall implements PairFunction {
    public final String title;
    public final String subtitle;
    public final Task onClick;
    public final ChainableOp modifier;
    public final IconSource icon;
    public final long tint;
    public final TextStyleSpec textStyle;
    public final boolean enabled;
    /**
     * Boxed, so null is a third state next to true and false, and it is passed on as null.
     */
    public final Boolean checked;
    public final TrailingContent trailing;
    public final boolean selected;
    public final ShapeSpec shape;
    public final RowColors colors;
    public final int changed;
    public final int defaults;

    public ComposeLambdaCall(String title, String subtitle, Task onClick, ChainableOp modifier, IconSource icon,
            long tint, TextStyleSpec textStyle, boolean enabled, Boolean checked, TrailingContent trailing,
            boolean selected, ShapeSpec shape, RowColors colors, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.tint = tint;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.checked = checked;
        this.trailing = trailing;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer) o;
        // Bit 0 is set on changed before the conversion, while defaults is converted as stored;
        // both results go last in the call.
        final int b = ChangedBitsUtil.updateFlags(this.changed | 1);
        final int b2 = ChangedBitsUtil.updateFlags(this.defaults);
        ComposeUiUtils.ComposeSessionRow(this.title, this.subtitle, this.onClick, this.modifier, this.icon, this.tint,
                this.textStyle, this.enabled, this.checked, this.trailing, this.selected, this.shape, this.colors,
                composer, b, b2);
        return UnitValue.INSTANCE;
    }
}
