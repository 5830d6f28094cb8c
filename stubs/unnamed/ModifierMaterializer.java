// Declaration: androidx.compose.ui.ComposedModifierKt.materializeModifier as materialize (src/main/mapping/ModifierMaterializer.txt).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ChainableOp materialize(Composer composer, ChainableOp modifier) {
        throw new UnsupportedOperationException();
    }

    /** materialize under the controls panel's types (UiComposer, UiModifier). */
    public static native <T> T materialize(UiComposer composer, UiModifier modifier);
}
