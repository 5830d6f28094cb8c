// Compile-time declaration of androidx.compose.ui.Modifier under the name the extras step's tiles
// (SetupScreens kind 1, EMPTY) and the two-column grid (GridContent, INSTANCE) start their modifiers
// from: both read Modifier.Companion. The build renames it (src/main/mapping/BaseModifier.txt) and
// drops this declaration.
package unnamed;

public interface BaseModifier extends UiModifier {
    UiModifier EMPTY = null;
    BaseModifier INSTANCE = null;
}
