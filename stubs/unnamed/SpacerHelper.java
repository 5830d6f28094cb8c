// Stands for foundation-layout's Spacer (androidx.compose.foundation.layout.SpacerKt) under the name
// DeveloperNames.ItemCard calls it by, with the composer first; spacerImpl is bound to the real
// Spacer by src/main/mapping/SpacerHelper.txt.
package unnamed;

public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void spacer(Composer composer, ChainableOp modifier) {
        spacerImpl(modifier, composer, 0);
    }

    private static native void spacerImpl(ChainableOp modifier, Composer composer, int changed);
}
