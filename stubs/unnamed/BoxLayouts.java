// Compile-time declaration of a Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the
// name PlayerCard calls it by; bound by src/main/mapping/PlayerCardParts.txt.
package unnamed;

import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static native LayoutPolicy policy(Alignment alignment, boolean propagateMinConstraints);
}
