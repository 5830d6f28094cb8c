/*
 * An immutable set of four int insets with value equality. It converts from and to platform
 * Insets, and union merges two sets per side. The factory of returns one shared EMPTY instance
 * whenever all four sides are zero.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    /**
     * This instance is shared by every all-zero result of of, union and fromInsets.
     */
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * union takes the larger value on each side. Example: (10,0,0,5) with (0,20,0,3) gives
     * (10,20,0,5). If both inputs are zero on every side, the result is EMPTY.
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        return EdgeInsets.of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // Only the constructor can produce a second all-zero object. Equality is by value, so the
        // two still compare equal.
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? EdgeInsets.EMPTY
                : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return CompatUtils.createInsets(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because getClass is compared, null and objects of any other class are never equal.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        EdgeInsets that = (EdgeInsets) other;
        return this.bottom == that.bottom && this.left == that.left && this.right == that.right && this.top == that.top;
    }

    @Override
    public int hashCode() {
        // Sides are folded left, top, right, bottom with the factor 31. For example, (1,0,0,0)
        // hashes to 29791.
        return ((((this.left * 31 + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{" + "left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom="
                + this.bottom + '}';
    }
}
