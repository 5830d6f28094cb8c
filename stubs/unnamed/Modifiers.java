// Compile-time declaration: Modifiers.EMPTY is androidx.compose.ui.Modifier.Companion, the empty
// modifier, under the name the palette list (KeyImportScreen) reads it by (src/main/mapping/Modifiers.txt).
package unnamed;

public final class Modifiers {
    public static UiModifier EMPTY;

    private Modifiers() {
    }

    // the setup's step switch: ComposedModifierKt.materializeModifier (src/main/mapping/Modifiers.txt)
    public static native Modifier3 materialize(Object composer, Modifier3 modifier);
}
