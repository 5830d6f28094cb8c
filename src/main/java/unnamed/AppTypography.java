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

    // the setup screens' label and caption styles (MenuComposables.uppercaseLabel and
    // captionText). The first commit does not give their values; material3's default typography's
    // labelSmall and bodySmall are used.
    public final TextStyle2 labelStyle = (TextStyle2) (Object) TypographyLocal.MATERIAL.getLabelSmall();
    public final TextStyle2 captionStyle = (TextStyle2) (Object) TypographyLocal.MATERIAL.getBodySmall();

    // SaveStateDialog: the title and body styles. The first commit does not give their
    // values; material3's default typography's titleLarge and bodyMedium are used.
    public final TextStyle2 titleStyle = (TextStyle2) (Object) TypographyLocal.MATERIAL.getTitleLarge();
    public final TextStyle2 bodyStyle = (TextStyle2) (Object) TypographyLocal.MATERIAL.getBodyMedium();

    // The onboarding steps' muted body style (OnboardingScreens.showOnlinePrivacy: the list under
    // "What goes online"; its colour is given apart). The first commit does not give its value:
    // material3's default typography's bodyMedium, as bodyStyle.
    public final TextStyle2 bodyMutedStyle = (TextStyle2) (Object) TypographyLocal.MATERIAL.getBodyMedium();
}
