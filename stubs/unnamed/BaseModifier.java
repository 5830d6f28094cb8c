// Stands for the empty androidx.compose.ui.Modifier (Modifier.Companion) under the name the extras
// step's tiles (SetupScreens kind 1) start their modifiers from.
package unnamed;

public final class BaseModifier {
    private BaseModifier() {
    }

    public static final UiModifier EMPTY = (UiModifier) (Object) androidx.compose.ui.Modifier.Companion;
}
