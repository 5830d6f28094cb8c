// Compile-time declaration of androidx.compose.ui.geometry.Size's static members (a size packed in a
// long) under the name KindedTransform's kind 0 calls them by: minDimension is getMinDimension. The
// build renames it (src/main/mapping/SizeMath.txt) and drops this declaration.
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    public static native float minDimension(long size);
}
