// Compose shapes that R8 merged under the name Shapes, as the code reads them here: CircleShape
// (androidx.compose.foundation.shape.RoundedCornerShapeKt), handed on from the real Compose.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Shapes {
    public static final CornerShape CIRCLE = (CornerShape) (Object) RoundedCornerShapeKt.getCircleShape();

    /** The pill shape of the library's rail and tabs: a rounded corner of half the height, CircleShape. */
    public static CornerShape pill() {
        return CIRCLE;
    }

    // CircleShape under the download badge's name (GameListRows.drawDownloadStatus).
    public static final CornerShape circle = CIRCLE;

    private Shapes() {
    }

    // RoundedCornerShape(size dp) (MenuComposables.menuAnchor's rows).
    public static CornerShape rounded(float size) {
        return (CornerShape) (Object) SetupTextStyles.rounded(size);
    }
}
