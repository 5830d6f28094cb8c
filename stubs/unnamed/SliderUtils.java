// Stands for one of R8's merged static holders under the name SliderTrackPainter calls it by: the
// first commit's ComposeUtils.placeCentered (a label drawn centred on a point) and
// computeLazyItemOffset (the scroll that centres a step), handed on to them. PaintScope and
// alias.ItemStyle are the same library types as ComposeUtils' DrawTarget and MeasuredLabel (Compose's
// DrawScope and TextLayoutResult), so the casts are that type's own once the build binds the names.
package unnamed;

import unnamed.alias.DrawTarget;
import unnamed.alias.ItemStyle;

public class SliderUtils {
    public static void placeCentered(PaintScope scope, ItemStyle label, boolean vertical, float x, float y, long color, float alpha) {
        ComposeUtils.placeCentered(scope, (MeasuredLabel) (Object) label, vertical, x, y, color, alpha);
    }

    public static float computeLazyItemOffset(float position, float viewport, float padding, float itemSize, int count) {
        return ComposeUtils.computeLazyItemOffset(position, viewport, padding, itemSize, count);
    }
}
