// Declaration: androidx.compose.foundation.layout.AspectRatioKt.aspectRatio under the name the
// keyboard calls it by (src/main/mapping/AccessManager.txt).
package unnamed;

public final class AccessManager {
    private AccessManager() {
    }

    public static UiModifier aspectRatio(ChainableOp modifier, float ratio, boolean matchHeightConstraintsFirst) {
        throw new UnsupportedOperationException();
    }
}
