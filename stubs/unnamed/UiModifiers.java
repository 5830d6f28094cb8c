// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name the controls
// panel reads it by.
package unnamed;

public final class UiModifiers {
    private UiModifiers() {
    }

    public static final UiModifier NONE = (UiModifier) (Object) androidx.compose.ui.Modifier.Companion;
}
