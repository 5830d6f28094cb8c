// Declaration: androidx.compose.ui.ComposedModifierKt.materializeModifier as materialize (src/main/mapping/ModifierMaterializer.txt).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ChainableOp materialize(Composer composer, ChainableOp modifier) {
        throw new UnsupportedOperationException();
    }
}
