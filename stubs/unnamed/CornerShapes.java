// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size) under the
// name the data folder's finds card (SetupScreens kind 2) calls it by; hands on to the tree's Shapes.rounded.
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static CornerShape rounded(float size) {
        return Shapes.rounded(size);
    }
}
