// Declaration: the shapes of androidx.compose.foundation.shape.RoundedCornerShapeKt that R8 merged
// into the holder the code calls TextStyleHolder (src/main/mapping/TextStyleHolder.txt points the
// calls at the real ones).
package unnamed;

public final class TextStyleHolder {
    private TextStyleHolder() {
    }

    /** RoundedCornerShape(size) with the corner size in dp. */
    public static CornerShape roundedCorner(float size) {
        throw new UnsupportedOperationException();
    }

    /** RoundedCornerShape(size) under GameDetailContent's name. */
    public static CornerShape rounded(float size) {
        throw new UnsupportedOperationException();
    }

    /** SaveStateDialog: RoundedCornerShape(corner), the dialog surface's shape. */
    public static Background create(androidx.compose.foundation.shape.CornerSize corner) {
        throw new UnsupportedOperationException();
    }

    /** CircleShape, the holder's one shape without an argument (the device model chip's clip). */
    public static CornerShape defaultSpec() {
        throw new UnsupportedOperationException();
    }

    /** RoundedCornerShape(size) under the onboarding steps' name (a menu anchor's shape). */
    public static CornerShape sizeSpec(float size) {
        throw new UnsupportedOperationException();
    }

    /** CircleShape under the button diagram's name (its backdrop and face buttons). */
    public static SpacingSpec Default;
}
