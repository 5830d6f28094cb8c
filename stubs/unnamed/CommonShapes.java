// Stands for androidx.compose.ui.graphics.RectangleShapeKt's RectangleShape under the name the
// library's game card reads it by (the shape its backgrounds are drawn in).
package unnamed;

public final class CommonShapes {
    public static final ShapeValue Rectangle = (ShapeValue) (Object) androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private CommonShapes() {
    }
}
