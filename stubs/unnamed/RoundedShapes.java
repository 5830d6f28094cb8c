// Compile-time declaration of androidx.compose.foundation.shape.RoundedCornerShapeKt's members under
// the names the library's game card calls them by: RoundedCornerShape(size: Dp) as rounded and
// CircleShape as Circle (src/main/mapping/RoundedShapes.txt); dropped from the output.
package unnamed;

public final class RoundedShapes {
    public static RoundShape Circle;

    private RoundedShapes() {
    }

    public static native RoundShape rounded(float size);
}
