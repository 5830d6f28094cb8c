/*
 * Holds an immutable overshoot setting of four floats: a scale, an x and y offset, and an at
 * value. The mask constructor fills in defaults bit by bit, and withOffset derives a copy that has
 * new offsets. equals, hashCode and toString treat the two offsets through the Dimension helpers,
 * while scale and at use plain float comparison and hashing.
 */
package unnamed;

public final class ArriveOvershoot {
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float at;

    // The mask's bits select the defaults for scale, offsetX, offsetY and at
    public ArriveOvershoot(float f, int i) {
        // Worked case: mask 10 has bits 2 and 8 set, so with f = 1.01 it gives scale 1.01, offsetX
        // 0, offsetY -2 and at 0.7. Bit 1 would force scale to 1.0 and ignore f entirely.
        this((i & 1) != 0 ? 1.0f : f, (i & 2) != 0 ? 0.0f : -2.0f, (i & 4) != 0 ? 0.0f : -2.0f, (i & 8) != 0 ? 0.7f : 0.65f);
    }

    public static ArriveOvershoot withOffset(ArriveOvershoot arriveOvershoot, float f, float f2) {
        // Keeps scale and at from the given instance and replaces only the two offsets; the given
        // instance is left unchanged.
        return new ArriveOvershoot(arriveOvershoot.scale, f, f2, arriveOvershoot.at);
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArriveOvershoot)) {
            return false;
        }
        ArriveOvershoot arriveOvershoot = (ArriveOvershoot) other;
        if (Float.compare(this.scale, arriveOvershoot.scale) != 0 || !Dimension.areEqual(this.offsetX, arriveOvershoot.offsetX) || !Dimension.areEqual(this.offsetY, arriveOvershoot.offsetY) || Float.compare(this.at, arriveOvershoot.at) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from scale's hash times 31 and folds in offsetX and then offsetY through
        // hashCombine with multiplier 31. It adds at's hash last, in the same field order that
        // equals compares.
        return Float.hashCode(this.at) + ComposeRuntimeException.hashCombine(this.offsetY, ComposeRuntimeException.hashCombine(this.offsetX, Float.hashCode(this.scale) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String strC = Dimension.format(this.offsetX);
        String strC2 = Dimension.format(this.offsetY);
        return "ArriveOvershoot(scale=" + this.scale + ", offsetX=" + strC + ", offsetY=" + strC2 + ", at=" + this.at + ")";
    }

    public ArriveOvershoot(float f, float f2, float f3, float f4) {
        this.scale = f;
        this.offsetX = f2;
        this.offsetY = f3;
        this.at = f4;
    }
}
