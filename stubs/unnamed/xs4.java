// Compile-time declaration of androidx.compose.ui.geometry.RoundRect under R8's name, as ColorUtils2
// makes one: left, top, right, bottom and the four packed corner radii (top left, top right, bottom
// right, bottom left). The build binds it (src/main/mapping/xs4.txt; R8's call lacks the constructor's
// DefaultConstructorMarker) and drops this class from the output.
package unnamed;

public final class xs4 {
    public xs4(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
    }
}
