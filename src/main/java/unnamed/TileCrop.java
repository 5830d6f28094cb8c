/*
 * Holds four float crop edges as an immutable value, with equality, hashing and text built from
 * all four.
 */
package unnamed;

public final class TileCrop {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public TileCrop(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TileCrop)) {
            return false;
        }
        TileCrop tileCrop = (TileCrop) obj;
        // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the bit-based Float.hashCode, so equal crops hash alike.
        if (Float.compare(this.left, tileCrop.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, tileCrop.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, tileCrop.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, tileCrop.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Left is multiplied by 31 first, top and right are folded in through hashCombineFloat,
        // and bottom's hash is added last with no further multiply.
        int i = Float.hashCode(this.left) * 31;
        int topHash = SizeSelectors.hashCombineFloat(this.top, i, 31);
        int rightHash = SizeSelectors.hashCombineFloat(this.right, topHash, 31);
        return Float.hashCode(this.bottom) + rightHash;
    }

    @Override
    public final String toString() {
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        // Edges 0, 0, 1 and 0.5 print as TileCrop(left=0.0, top=0.0, right=1.0, bottom=0.5).
        return "TileCrop(left=" + f + ", top=" + f2 + ", right=" + f3 + ", bottom=" + f4 + ")";
    }
}
