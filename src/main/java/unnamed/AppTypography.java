package unnamed;

/**
 * The launcher's text styles that the screens read from TypographyLocal. Missing from the first
 * commit; written from its callers, with the one style they read: keyTextStyle, the on-screen
 * keyboard's key labels.
 */
public final class AppTypography {
    public final TextStyle2 keyTextStyle;

    public AppTypography(TextStyle2 keyTextStyle) {
        this.keyTextStyle = keyTextStyle;
    }
}
