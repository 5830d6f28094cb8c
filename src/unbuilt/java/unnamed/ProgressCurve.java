/*
 * Maps a progress value in minValue..maxValue to a point along the path from (startX, startY) to
 * (endX, endY), either a straight line or a quarter ellipse. The constructor picks the shape from
 * the mode argument and the deltas. For an ellipse it also builds a 101-entry table that turns
 * evenly spaced fractions of arc length into fractions of the quarter angle. setProgress stores
 * the sine and cosine of the resulting angle in value1 and value2, which the tangent getters read,
 * so it must run before them.
 */
package unnamed;

import java.util.Arrays;

public final class ProgressCurve {
    public final float direction;
    public final float endX;
    public final float endY;
    public final float invRange;
    public final boolean linear;
    public final float[] lookupTable;
    public final float maxValue;
    public final float minValue;
    public final float originX;
    public final float originY;
    public final float scaledDx;
    public final float scaledDy;
    public final float scaledLength;
    public final float startX;
    public final float startY;
    public final float totalLength;
    public float value1;
    public float value2;

    public ProgressCurve(int i, float f, float f2, float f3, float f4, float f5, float f6) {
        this.minValue = f;
        this.maxValue = f2;
        this.startX = f3;
        this.startY = f4;
        this.endX = f5;
        this.endY = f6;
        float f7 = f5 - f3;
        float f8 = f6 - f4;
        boolean z = true;
        if (i != 1) {
            if (i != 4) {
                // direction becomes -1 for mode 1, for mode 4 when dy is positive, and for mode 5
                // when dy is negative. Every other case gets 1.
                if (i != 5 || !(f8 < 0.0f)) {
                    z = false;
                }
            } else if (!(f8 > 0.0f)) {
                z = false;
            }
        }
        this.direction = z ? -1.0f : 1.0f;
        // Equal bounds make this division give infinity rather than throw.
        this.invRange = 1.0f / (f2 - f);
        this.lookupTable = new float[101];
        boolean z2 = i == 3;
        // Mode 3, or a segment whose x or y delta is under 0.001 in size, takes the straight-line
        // form.
        if (z2 || (Math.abs(f7) < 0.001f) || (Math.abs(f8) < 0.001f)) {
            float fHypot = (float) Math.hypot(f8, f7);
            this.totalLength = fHypot;
            this.scaledLength = fHypot * this.invRange;
            this.originX = f7 * this.invRange;
            this.originY = f8 * this.invRange;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            z2 = true;
        } else {
            this.scaledDx = f7 * this.direction;
            this.scaledDy = f8 * (-this.direction);
            // The ellipse origin is the corner (startX, endY), or (endX, startY) when the
            // direction is reversed.
            this.originX = z ? f5 : f3;
            this.originY = z ? f4 : f6;
            float f9 = f5 - f3;
            float f10 = f4 - f6;
            float[] table = CurveTables.arcLengths;
            int i2 = 0;
            float f11 = 0.0f;
            float f13 = f10;
            float f12 = 0.0f;
            // Cumulative arc length of the quarter ellipse, sampled at each degree
            for (int i3 = 1; i3 <= 90; i3++) {
                // i3 * 90 / 90 is just i3 degrees, multiplied by π/180 to get radians.
                float f14 = (float) (i3 * 90.0d / 90.0d * 0.017453292519943295d);
                float fSin = (float) Math.sin(f14);
                float fCos = (float) Math.cos(f14);
                float x = fSin * f9;
                float y = fCos * f10;
                // Adds the chord length from the previous sample, starting at angle 0, which is
                // (0, f10). The running sum approximates arc length.
                f12 += (float) Math.hypot(x - f11, y - f13);
                // The table is CurveTables.arcLengths itself, so each ellipse construction
                // overwrites its entries 1..90. Entry 0 is never written here.
                table[i3] = f12;
                f11 = x;
                f13 = y;
            }
            this.totalLength = f12;
            for (int i4 = 1; i4 <= 90; i4++) {
                // Dividing by the total makes entry 90 equal 1, so entries are fractions of the
                // whole arc.
                table[i4] = table[i4] / f12;
            }
            int length = this.lookupTable.length;
            while (i2 < length) {
                float f15 = i2 / 100.0f;
                // The search runs over entries 0..90 for the fraction f15, which works because the
                // cumulative lengths only grow.
                int iBinarySearch = Arrays.binarySearch(table, 0, 91, f15);
                if (iBinarySearch >= 0) {
                    // An exact hit at entry k maps to k / 90 of the quarter angle.
                    this.lookupTable[i2] = iBinarySearch / 90.0f;
                } else if (iBinarySearch == -1) {
                    this.lookupTable[i2] = 0.0f;
                } else {
                    // For insertion point p, the result is -(p + 1), so i6 = p - 1 and the
                    // fraction lies between table[i6] and table[i6 + 1]. If f15 is halfway between
                    // table[10] and table[11], the result is -12, i6 is 10 and the entry is 10.5 /
                    // 90.
                    int i5 = -iBinarySearch;
                    int i6 = i5 - 2;
                    float f16 = table[i6];
                    this.lookupTable[i2] = (((f15 - f16) / (table[i5 - 1] - f16)) + i6) / 90.0f;
                }
                i2++;
            }
            this.scaledLength = this.totalLength * this.invRange;
        }
        this.linear = z2;
    }

    public final float getTangentX() {
        float f = this.scaledDx * this.value2;
        // The vector (scaledDx·cos, -scaledDy·sin) is divided by its length and scaled by
        // scaledLength and direction. Both getters share this length.
        float fHypot = (float) Math.hypot(f, (-this.scaledDy) * this.value1);
        return f * this.direction * (this.scaledLength / fHypot);
    }

    public final float getTangentY() {
        float f = this.scaledDx * this.value2;
        float f1 = (-this.scaledDy) * this.value1;
        float fHypot = (float) Math.hypot(f, f1);
        return f1 * this.direction * (this.scaledLength / fHypot);
    }

    public final void setProgress(float f) {
        // Normalises to 0..1, counting up from minValue or down from maxValue when direction is
        // -1. With bounds 0 to 200 and f 50, this gives 0.25, or 0.75 when reversed.
        float f2 = (this.direction == -1.0f ? this.maxValue - f : f - this.minValue) * this.invRange;
        float fLerp = 0.0f;
        // Fractions at or below 0 give 0 and at or above 1 give 1. Only interior fractions reach
        // the table, which keeps i + 1 at most 100.
        if (!(f2 <= 0.0f)) {
            fLerp = 1.0f;
            if (!(f2 >= 1.0f)) {
                float f3 = f2 * 100.0f;
                int i = (int) f3;
                float[] fArr = this.lookupTable;
                float f4 = fArr[i];
                // Interpolates between neighbouring table entries using the fractional part f3 -
                // i.
                fLerp = Interpolation.lerp(fArr[i + 1], f4, f3 - i, f4);
            }
        }
        // The angle is the looked-up fraction of a quarter turn, π/2 radians. Straight-line curves
        // never fill the table, so their angle stays 0, giving value1 0 and value2 1.
        double d = fLerp * 1.5707964f;
        this.value1 = (float) Math.sin(d);
        this.value2 = (float) Math.cos(d);
    }
}
