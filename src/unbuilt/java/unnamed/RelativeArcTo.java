/*
 * Immutable value for a relative arc command with seven parameters: two ellipse radii, an angle,
 * two arc flags and a start offset. equals, hashCode and toString are all based on these values.
 */
package unnamed;

public final class RelativeArcTo extends FlagPair {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float hRadius, float vRadius, float angle, boolean more, boolean positive, float startDx, float startDy) {
        super(3);
        this.horizontalEllipseRadius = hRadius;
        this.verticalEllipseRadius = vRadius;
        this.theta = angle;
        this.isMoreThanHalf = more;
        this.isPositiveArc = positive;
        this.arcStartDx = startDx;
        this.arcStartDy = startDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeArcTo)) return false;
        RelativeArcTo that = (RelativeArcTo) other;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ,
        // which matches how Float.hashCode treats them.
        return Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) == 0 &&
               Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) == 0 &&
               Float.compare(this.theta, that.theta) == 0 &&
               this.isMoreThanHalf == that.isMoreThanHalf &&
               this.isPositiveArc == that.isPositiveArc &&
               Float.compare(this.arcStartDx, that.arcStartDx) == 0 &&
               Float.compare(this.arcStartDy, that.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 as the multiplier to the combining
        // helpers. The final field is added without another multiply, so field order matters for
        // the hash value.
        int h = Float.hashCode(this.horizontalEllipseRadius) * 31;
        h = ComposeRuntimeException.hashCombineFloat(this.verticalEllipseRadius, h, 31);
        h = ComposeRuntimeException.hashCombineFloat(this.theta, h, 31);
        h = PlatformHelpers.hashCombineBoolean(h, 31, this.isMoreThanHalf);
        h = PlatformHelpers.hashCombineBoolean(h, 31, this.isPositiveArc);
        h = ComposeRuntimeException.hashCombineFloat(this.arcStartDx, h, 31);
        h = Float.hashCode(this.arcStartDy) + h;
        return h;
    }

    @Override
    public final String toString() {
        // The helper starts the builder with the two radii and their labels, ending at the theta
        // label; the remaining fields are appended in declaration order.
        StringBuilder sb = CommonUtils.buildFloatPair("RelativeArcTo(horizontalEllipseRadius=",
                this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(")");
        return sb.toString();
    }
}
