// Compile-time declaration: the controls panel's name of the launcher's text styles (AppTypography;
// title is its titleStyle); src/main/mapping/TextStyles.txt renames it. Dropped from the output.
package unnamed;

public final class TextStyles {
    public TextLook title;
    // the look step's theme row (ComposeSwitchLambda kind 9): bodyStyle
    public TextLook body;
}
