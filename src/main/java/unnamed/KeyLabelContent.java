package unnamed;

/**
 * A control key's label on the on-screen keyboard (Space, Delete, Done...), drawn as the character
 * keys' labels are (CharTextComposable): the key text style, in a colour that contrasts with the
 * accent while the key is focused, else the theme's text colour. Missing from the first commit;
 * written from its caller (KeyboardLayout.renderKey, kind 0).
 */
public final class KeyLabelContent implements QuadFunction {
    public final ClamshellTheme theme;
    public final String label;
    public final byte kind;

    public KeyLabelContent(ClamshellTheme theme, String label, byte kind) {
        this.theme = theme;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object selected, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        boolean isSelected = (Boolean) selected;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(rowScope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty = dirty | (composer.changed(isSelected) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            TextStyle2 style = ((AppTypography) composer.consume(TypographyLocal.CURRENT)).keyTextStyle;
            long color = isSelected ? GeneralUtils.pickContrastColor(this.theme.accent) : this.theme.onBackground;
            Label.text(this.label, rowScope.align(Companion.INSTANCE, MiscHelpers.CENTER_ALIGNMENT), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
