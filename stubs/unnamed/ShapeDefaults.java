// Stands for androidx.compose.ui.graphics.RectangleShapeKt under the name the library rows read
// RectangleShape by (src/main/mapping/ShapeDefaults.txt); dropped from the output.
package unnamed;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final RectShape RECTANGLE = null;
}
