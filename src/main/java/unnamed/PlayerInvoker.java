/*
 * Captures every argument of a single PlayerUtils.render call in final fields and replays that
 * call each time applyPair runs, with p1 as the composer and p2 ignored. The two change masks go
 * through CursorUtil.adjustFlags on each replay, and the result is always e66.a.
 */
package unnamed;

public final class PlayerInvoker implements BiAction {
    public final BiAction content;
    public final ShapeFactory shapeFactory;
    public final ColorSet colors;
    public final boolean enabled;
    public final LeadingContent leading;
    public final int changed;
    public final int changedDefault;
    public final ChainableOp modifier;
    public final Transformer onClick;
    public final String label;
    public final int flags;
    public final int maxLines;
    public final FieldOptions options;
    public final boolean singleLine;
    public final TrailingContent trailing;
    public final boolean checked;
    public final TextStyle2 style;

    /**
     * singleLine arrives as an int and is kept as a boolean, any nonzero value counting as true;
     * every other argument is stored as given.
     */
    public PlayerInvoker(String label, Transformer onClick, ChainableOp modifier, boolean enabled, TextStyle2 textStyle, BiAction content, ColorSet colors, LeadingContent leading, TrailingContent trailing, boolean checked, int maxLines, int singleLine, ShapeFactory shapeFactory, FieldOptions options, int changed, int changedDefault, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = textStyle;
        this.content = content;
        this.colors = colors;
        this.leading = leading;
        this.trailing = trailing;
        this.checked = checked;
        this.maxLines = maxLines;
        this.singleLine = singleLine != 0;
        this.shapeFactory = shapeFactory;
        this.options = options;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.flags = flags;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        mt1 composer = (mt1) p1;
        // Bit 0 of changed is forced on before adjusting, so for changed = 4 the value adjusted is
        // 5.
        int intArgument1 = CursorUtil.adjustFlags(this.changed | 1);
        int intArgument2 = CursorUtil.adjustFlags(this.changedDefault);
        // singleLine goes back to 1 or 0 here, so a constructor input of 2 reaches render as 1.
        PlayerUtils.render(this.label, this.onClick, this.modifier, this.enabled, this.style, this.content, this.colors, this.leading, this.trailing, this.checked, this.maxLines, this.singleLine ? 1 : 0, this.shapeFactory, this.options, composer, intArgument1, intArgument2, this.flags);
        return e66.a;
    }
}
