/*
 * Immutable set of four float edges, start, top, end and bottom, compared and hashed as a value in
 * that order.
 */
package unnamed;

public final class FloatQuad extends FlagPair {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public FloatQuad(float start, float top, float end, float bottom) {
        super(1);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
    
    public final float getStart() {
        return this.start;
    }

    public final float getEnd() {
        return this.end;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatQuad)) return false;
        FloatQuad fs = (FloatQuad) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This keeps equals consistent with the Float.hashCode values used below.
        if (Float.compare(this.start, fs.start) != 0) return false;
        if (Float.compare(this.top, fs.top) != 0) return false;
        if (Float.compare(this.end, fs.end) != 0) return false;
        return Float.compare(this.bottom, fs.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Each edge is folded in the order equals checks them, with bottom added last without a
        // further multiply.
        int hc = Float.hashCode(this.start) * 31;
        hc = ComposeRuntimeException.hashFloat(this.top, hc, 31);
        hc = ComposeRuntimeException.hashFloat(this.end, hc, 31);
        return Float.hashCode(this.bottom) + hc;
    }

    @Override
    public final String toString() {
        StringBuilder str = CommonUtils.buildFloatPair("", this.start, "", this.top, "");
        return str.append(this.end).append("").append(this.bottom).append(")").toString();
    }
}
