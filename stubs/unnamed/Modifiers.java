// Compile-time declaration: Modifiers.EMPTY is androidx.compose.ui.Modifier.Companion, the empty
// modifier, under the name the palette list (KeyImportScreen) reads it by (src/main/mapping/Modifiers.txt).
package unnamed;

public final class Modifiers {
    public static UiModifier EMPTY;

    private Modifiers() {
    }
}
