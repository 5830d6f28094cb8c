// Declaration: androidx.compose.ui.ZIndexModifierKt.zIndex as elevate (src/main/mapping/StateCollector.txt).
package unnamed;

public final class StateCollector {
    private StateCollector() {
    }

    public static ChainableOp elevate(ChainableOp modifier, float zIndex) {
        throw new UnsupportedOperationException();
    }
}
