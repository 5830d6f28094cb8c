/*
 * Path command with one y coordinate, passing flag 3 to FlagPair; equality uses Float.compare, so
 * NaN equals NaN while 0.0 and -0.0 differ, in line with Float.hashCode.
 */
package unnamed;

public final class VerticalTo extends FlagPair {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerticalTo) && Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}
