/*
 * Scope passed to box content that needs to know its own size limits. It keeps the measure scope
 * as its density source and the incoming constraints packed into a long. getMaxWidth and
 * getMaxHeight unpack those constraints through the Constraints helpers and convert them to dp.
 * align and matchParentSize attach BoxChildData to a modifier chain so the parent box can place
 * the child. equals and hashCode use exactly density and constraints.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements PanelSource {

    /**
     * Declared as DensityInfo but assigned the MeasureScope passed in; only toDp is read from it
     * here.
     */
    public final DensityInfo density;

    /**
     * Packed constraints, read only through the Constraints helpers, never as a raw number.
     */
    public final long constraints;

    public BoxWithConstraintsScopeImpl(MeasureScope measureScope, long constraints) {
        this.density = measureScope;
        this.constraints = constraints;
    }

    @Override
    public final Modifier2 align(Modifier2 modifier2, Alignment alignment) {
        // Adds BoxChildData with the caller's alignment and false, leaving the child's size to its
        // own measurement.
        return modifier2.then(new BoxChildData(alignment, false));
    }

    @Override
    public final Modifier2 matchParentSize(Modifier2 modifier2) {
        // Adds BoxChildData with MiscHelpers.center and true, the reverse of align's flag.
        return modifier2.then(new BoxChildData(MiscHelpers.center, true));
    }

    public final float getMaxWidth() {
        long constraints = this.constraints;
        // Unbounded width yields Float.POSITIVE_INFINITY rather than a converted pixel value, so
        // callers must handle infinity.
        return Constraints.hasBoundedWidth(constraints) ? this.density.toDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
    }

    public final float getMaxHeight() {
        long constraints = this.constraints;
        // Same rule as getMaxWidth, applied to height.
        return Constraints.hasBoundedHeight(constraints) ? this.density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl other = (BoxWithConstraintsScopeImpl) obj;
        return ArtworkUtilsKt.areEqual(this.density, other.density) && Constraints.areEqual(this.constraints, other.constraints);
    }

    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    public final String toString() {
        String constraintsText = Constraints.asString(this.constraints);
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(")");
        return sb.toString();
    }
}
