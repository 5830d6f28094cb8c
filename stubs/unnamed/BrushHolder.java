// Declaration: a static of androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape)
// that R8 left read, unused, before it inlined a RoundedCornerShape call: the read only loads that
// class. src/main/mapping/BrushHolder.txt points it at the real getter.
package unnamed;

public final class BrushHolder {
    private BrushHolder() {
    }

    public static CornerShape defaultShape;
}
