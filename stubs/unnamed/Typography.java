// Compile-time declaration: Typography is the first commit's other name of AppTypography (the
// launcher's text styles, TypographyLocal), as the setup screens (MenuComposables) read it;
// src/main/mapping/Typography.txt renames it and drops this file.
package unnamed;

public final class Typography {
    public TextStyle2 labelStyle;
    public TextStyle2 captionStyle;

    // the onboarding steps' body styles
    public TextStyle2 bodyStyle;
    public TextStyle2 bodyMutedStyle;
    public TextStyle2 titleStyle;
}
