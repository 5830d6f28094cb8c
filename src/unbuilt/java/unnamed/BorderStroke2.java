/*
 * Value pairing a stroke width with a Brush. equals compares the widths through
 * BreakpointDp.areEqual and the brushes with equals. hashCode combines the same two fields, and
 * toString formats the width through BreakpointDp.format.
 */
package unnamed;

public final class BorderStroke2 {

    public final float width;

    public final Brush brush;

    public BorderStroke2(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke2)) {
            return false;
        }
        BorderStroke2 other = (BorderStroke2) obj;
        // brush must not be null here or in hashCode, since both call methods on it directly.
        return BreakpointDp.areEqual(this.width, other.width) && this.brush.equals(other.brush);
    }

    public final int hashCode() {
        // Standard two-field combination: width's hash times 31, plus brush's hash.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    public final String toString() {
        // The width is formatted by BreakpointDp.format, not printed as a raw float.
        String widthText = BreakpointDp.format(this.width);
        StringBuilder sb = new StringBuilder("BorderStroke(width=");
        sb.append(widthText);
        sb.append(", brush=");
        sb.append(this.brush);
        sb.append(")");
        return sb.toString();
    }
}
