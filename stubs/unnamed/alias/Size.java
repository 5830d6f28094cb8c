// Compile-time declaration of androidx.compose.foundation.layout.PaddingValues as TaggedLambda's
// kind 13 names it (the text field's content padding): the build's Size is coil's size, so that file
// imports this one; the build renames it (src/main/mapping/AliasSize.txt) and drops this declaration.
package unnamed.alias;

public interface Size {
    float calculateLeftPadding(androidx.compose.ui.unit.LayoutDirection layoutDirection);

    float calculateRightPadding(androidx.compose.ui.unit.LayoutDirection layoutDirection);
}
