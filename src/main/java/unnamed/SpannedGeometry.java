/*
 * Immutable value of four floats, a virtual width and height and an x and y offset, with value
 * equality. equals compares all four with Float.compare, so NaN equals NaN and 0.0 differs from
 * -0.0. hashCode combines the same four fields in the same order with multiplier 31, which keeps
 * it consistent with equals.
 */
package unnamed;

public final class SpannedGeometry {
    public final float virtualWidth;
    public final float virtualHeight;
    public final float offsetX;
    public final float offsetY;

    public SpannedGeometry(float f, float f2, float f3, float f4) {
        this.virtualWidth = f;
        this.virtualHeight = f2;
        this.offsetX = f3;
        this.offsetY = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpannedGeometry)) {
            return false;
        }
        SpannedGeometry spannedGeometry = (SpannedGeometry) obj;
        if (Float.compare(this.virtualWidth, spannedGeometry.virtualWidth) != 0 || Float.compare(this.virtualHeight, spannedGeometry.virtualHeight) != 0 || Float.compare(this.offsetX, spannedGeometry.offsetX) != 0 || Float.compare(this.offsetY, spannedGeometry.offsetY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from virtualWidth's hash times 31 and folds in virtualHeight and then offsetX
        // through hashCombine. It adds offsetY's hash last, without a further multiply.
        return Float.hashCode(this.offsetY) + ComposeRuntimeException.hashCombine(this.offsetX, ComposeRuntimeException.hashCombine(this.virtualHeight, Float.hashCode(this.virtualWidth) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.virtualWidth;
        float f2 = this.virtualHeight;
        float f3 = this.offsetX;
        float f4 = this.offsetY;
        // The helper receives the first two labelled values and the offsetX label, so only
        // offsetX's value and the offsetY part are appended afterwards.
        StringBuilder sbBuildFloatPair = CommonUtils.buildFloatPair("SpannedGeometry(virtualWidth=", f, ", virtualHeight=", f2, ", offsetX=");
        sbBuildFloatPair.append(f3);
        sbBuildFloatPair.append(", offsetY=");
        sbBuildFloatPair.append(f4);
        sbBuildFloatPair.append(")");
        return sbBuildFloatPair.toString();
    }
}
