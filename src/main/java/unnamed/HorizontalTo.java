/*
 * An immutable path command holding one x coordinate that passes 3 to FlagPair, with equality and
 * hashing on x.
 */
package unnamed;

public final class HorizontalTo extends FlagPair {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    public final float getX() {
        return this.x;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo coordinate = (HorizontalTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode below, so equal objects hash alike.
        return Float.compare(this.x, coordinate.x) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    public final String toString() {
        float x = this.x;
        StringBuilder sb = new StringBuilder();
        sb.append("HorizontalTo(x=");
        sb.append(x);
        sb.append(")");
        return sb.toString();
    }
}
