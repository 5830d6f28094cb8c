// Declaration: androidx.compose.ui.draw.AlphaKt.alpha (src/main/mapping/AppCompat.txt).
package unnamed;

public final class AppCompat {
    private AppCompat() {
    }

    public static ChainableOp alpha(ChainableOp modifier, float alpha) {
        throw new UnsupportedOperationException();
    }
}
