/*
 * Immutable shape operation holding a relative move by dx and dy, created with operation code 3 in
 * its superclass.
 */
package unnamed;

public final class RelativeMoveTo extends ShapeOperation {

    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final float getDx() {
        return this.dx;
    }

    public final float getDy() {
        return this.dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RelativeMoveTo))
            return false;
        RelativeMoveTo r = (RelativeMoveTo) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.dx, r.dx) == 0
                && Float.compare(this.dy, r.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
