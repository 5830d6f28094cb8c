// Declaration: a static of androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape)
// that R8 left read, unused, before it inlined a RoundedCornerShape call: the read only loads that
// class. src/main/mapping/BrushHolder.txt points it at the real getter.
package unnamed;

public final class BrushHolder {
    private BrushHolder() {
    }

    public static CornerShape defaultShape;

    /**
     * The corner radius (dp) of the detail screen's side image (GameDetailContent): the first commit
     * does not give its value; material3's medium shape corner (ShapeDefaults.Medium, 12 dp) is used.
     */
    public static final float cornerRadius = 12.0f;

    /**
     * SaveStateDialog: the corner of the save-state dialog's surface. The first commit
     * does not give its value; material3's dialog corner (ShapeDefaults.ExtraLarge, 28 dp) is used.
     */
    public static final androidx.compose.foundation.shape.CornerSize DEFAULT =
            androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge().getTopStart();
}
