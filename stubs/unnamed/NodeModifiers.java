// Declaration: androidx.compose.ui.ComposedModifierKt.materializeModifier as materialize (src/main/mapping/NodeModifiers.txt).
package unnamed;

public final class NodeModifiers {
    private NodeModifiers() {
    }

    public static ChainableOp materialize(Composer composer, ChainableOp modifier) {
        // Always throws in this stub, unlike Compose's materializeModifier, which returns the
        // materialized modifier.
        throw new UnsupportedOperationException();
    }
}
