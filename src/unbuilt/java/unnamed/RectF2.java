/*
 * An immutable float rectangle given by its left, top, right and bottom edges. Points, sizes and
 * offsets are packed into a long with the X float's raw bits in the high 32 bits and the Y float's
 * in the low 32 bits; contains, center, size, topLeft and translatePacked all share this layout.
 */
package unnamed;

public final class RectF2 {
    public static final RectF2 ZERO = new RectF2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public boolean contains(long offset) {
        float childX = Float.intBitsToFloat((int) (offset >> 32));
        float childY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Half-open: the left and top edges are inside, the right and bottom edges are not, so a
        // point on the right edge is outside.
        return childX >= left & childX < right & childY >= top & childY < bottom;
    }

    public long center() {
        // For example, left 10 and right 30 give (30 - 10) / 2 + 10 = 20.
        float centerX = (right - left) / 2.0f + left;
        float centerY = (bottom - top) / 2.0f + top;
        // The mask keeps a negative Y's sign extension from overwriting X in the high half.
        long packedX = (long) Float.floatToRawIntBits(centerX) << 32;
        return packedX | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
    }

    public long size() {
        float rectWidth = right - left;
        float rectHeight = bottom - top;
        long packedWidth = (long) Float.floatToRawIntBits(rectWidth) << 32;
        return packedWidth | (Float.floatToRawIntBits(rectHeight) & 0xFFFFFFFFL);
    }

    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }

    public boolean isEmpty() {
        // A zero width or height counts as empty.
        return left >= right | top >= bottom;
    }

    public boolean overlaps(RectF2 other) {
        // Comparisons are strict, so rectangles that only share an edge do not overlap.
        return left < other.right & other.left < right
                & top < other.bottom & other.top < bottom;
    }

    public RectF2 translate(float dx, float dy) {
        return new RectF2(
                left + dx,
                top + dy,
                right + dx,
                bottom + dy
        );
    }

    public RectF2 translatePacked(long offset) {
        // The same unpacked X is added to both left and right, and the same Y to both top and
        // bottom, so the size is kept.
        float offsetX = Float.intBitsToFloat((int) (offset >> 32)) + left;
        float offsetY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + top;
        float translatedRight = Float.intBitsToFloat((int) (offset >> 32)) + right;
        float translatedBottom = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + bottom;
        return new RectF2(offsetX, offsetY, translatedRight, translatedBottom);
    }

    public RectF2 intersect(RectF2 other) {
        // Disjoint inputs give left > right or top > bottom, which isEmpty reports as empty.
        float maxLeft = Math.max(left, other.left);
        float maxTop = Math.max(top, other.top);
        float minRight = Math.min(right, other.right);
        float minBottom = Math.min(bottom, other.bottom);
        return new RectF2(maxLeft, maxTop, minRight, minBottom);
    }

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RectF2)) return false;
        RectF2 rect = (RectF2) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(left, rect.left) != 0) return false;
        if (Float.compare(top, rect.top) != 0) return false;
        if (Float.compare(right, rect.right) != 0) return false;
        return Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the four edges in order, with 31 as the multiplier between them.
        int result = Float.hashCode(left) * 31;
        result = u3.b(top, result, 31);
        result = u3.b(right, result, 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public String toString() {
        return (
                "Rect.fromLTRB(" + UiHelpersKt.formatFloat(left) + ", " +
                        UiHelpersKt.formatFloat(top) + ", " +
                        UiHelpersKt.formatFloat(right) + ", " +
                        UiHelpersKt.formatFloat(bottom) + ")"
        );
    }
}
