// Declaration: androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced (src/main/mapping/LayoutModifiers.txt);
// homeEnvelope, for a restart block that nothing runs, draws nothing.
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ChainableOp onPlaced(ChainableOp modifier, Transformer onPlaced) {
        throw new UnsupportedOperationException();
    }

    /**
     * An envelope drawn for the home view model, which SwitchedComposeLambda's kind 10 recomposes (its
     * restart block). Declared nowhere in the first commit; its body is in no line, so it draws nothing.
     */
    public static void homeEnvelope(Envelope envelope, HomeViewModel viewModel, ChainableOp modifier, Composer composer, int changed) {
    }
}
