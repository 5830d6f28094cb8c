/*
 * Immutable value holding eleven int slots, with field-wise equals, hashCode and toString. copy
 * builds a new palette from an existing one. It takes five replacement slots from its arguments,
 * and a bitmask decides, slot by slot, whether the old value is kept instead. Five other slots are
 * always carried over, and background has no argument of its own. surfaceKeys lists the slot names
 * in the same order as the fields and the constructor parameters.
 */
package unnamed;

import java.util.List;

public final class PaletteSurfaces {
    /**
     * Constructor order matches field order, and both match the order of surfaceKeys, toString and
     * hashCode; adding a slot means updating all of them together.
     */
    public final int background;
    public final int surface;
    public final int surfaceRaised;
    public final int surfaceHigh;
    public final int onBackground;
    public final int onSurfaceMuted;
    public final int focusRingOuter;
    public final int focusRingInner;
    public final int rim;
    public final int spark;
    public final int onSpark;

    public PaletteSurfaces(
            final int background,
            final int surface,
            final int surfaceRaised,
            final int surfaceHigh,
            final int onBackground,
            final int onSurfaceMuted,
            final int focusRingOuter,
            final int focusRingInner,
            final int rim,
            final int spark,
            final int onSpark
    ) {
        this.background = background;
        this.surface = surface;
        this.surfaceRaised = surfaceRaised;
        this.surfaceHigh = surfaceHigh;
        this.onBackground = onBackground;
        this.onSurfaceMuted = onSurfaceMuted;
        this.focusRingOuter = focusRingOuter;
        this.focusRingInner = focusRingInner;
        this.rim = rim;
        this.spark = spark;
        this.onSpark = onSpark;
    }

    /** Copies the palette; a set bit in {@code mask} keeps the existing value of that slot. */
    public static PaletteSurfaces copy(PaletteSurfaces palette, int surface, int surfaceRaised, int surfaceHigh, int onSurfaceMuted, int focusRingOuter, int mask) {
        // With bit 1 set, the old background is kept. With bit 1 clear, background becomes the
        // fixed -16777216 (0xFF000000), because no background argument exists.
        int newBackground = (mask & 1) != 0 ? palette.background : -16777216;
        int newSurface = (mask & 2) != 0 ? palette.surface : surface;
        int newSurfaceRaised = (mask & 4) != 0 ? palette.surfaceRaised : surfaceRaised;
        int newSurfaceHigh = (mask & 8) != 0 ? palette.surfaceHigh : surfaceHigh;
        // onBackground, focusRingInner, rim, spark and onSpark are copied unchanged whatever the
        // mask holds.
        int newOnBackground = palette.onBackground;
        // Bit 16 is never tested, so it has no effect; only bits 1, 2, 4, 8, 32 and 64 change the
        // result.
        int newOnSurfaceMuted = (mask & 32) != 0 ? palette.onSurfaceMuted : onSurfaceMuted;
        int newFocusRingOuter = (mask & 64) != 0 ? palette.focusRingOuter : focusRingOuter;
        int newFocusRingInner = palette.focusRingInner;
        int newRim = palette.rim;
        int newSpark = palette.spark;
        int newOnSpark = palette.onSpark;

        // Worked example: mask 0 gives background -16777216, with surface through focusRingOuter
        // taken from the arguments. Mask 127 keeps every slot, so the result equals the input
        // palette.
        return new PaletteSurfaces(newBackground, newSurface, newSurfaceRaised, newSurfaceHigh, newOnBackground, newOnSurfaceMuted, newFocusRingOuter, newFocusRingInner, newRim, newSpark, newOnSpark);
    }

    /**
     * Compares all eleven slots in declaration order and stops at the first difference; null and
     * any other type are unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaletteSurfaces other)) {
            return false;
        } else if (this.background != other.background) {
            return false;
        } else if (this.surface != other.surface) {
            return false;
        } else if (this.surfaceRaised != other.surfaceRaised) {
            return false;
        } else if (this.surfaceHigh != other.surfaceHigh) {
            return false;
        } else if (this.onBackground != other.onBackground) {
            return false;
        } else if (this.onSurfaceMuted != other.onSurfaceMuted) {
            return false;
        } else if (this.focusRingOuter != other.focusRingOuter) {
            return false;
        } else if (this.focusRingInner != other.focusRingInner) {
            return false;
        } else if (this.rim != other.rim) {
            return false;
        } else if (this.spark != other.spark) {
            return false;
        } else {
            return this.onSpark == other.onSpark;
        }
    }

    /**
     * Folds the slots in field order as hash * 31 + slot, letting int overflow wrap. Because
     * Integer.hashCode returns the value itself, a palette whose slots are all 0 hashes to 0, and
     * equal palettes always hash alike.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.background);
        hash = hash * 31 + Integer.hashCode(this.surface);
        hash = hash * 31 + Integer.hashCode(this.surfaceRaised);
        hash = hash * 31 + Integer.hashCode(this.surfaceHigh);
        hash = hash * 31 + Integer.hashCode(this.onBackground);
        hash = hash * 31 + Integer.hashCode(this.onSurfaceMuted);
        hash = hash * 31 + Integer.hashCode(this.focusRingOuter);
        hash = hash * 31 + Integer.hashCode(this.focusRingInner);
        hash = hash * 31 + Integer.hashCode(this.rim);
        hash = hash * 31 + Integer.hashCode(this.spark);
        hash = hash * 31 + Integer.hashCode(this.onSpark);

        return hash;
    }

    /**
     * Prints each slot as a signed decimal, so a slot holding 0xFF000000 shows as -16777216.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaletteSurfaces(background=").append(this.background);
        builder.append(", surface=").append(this.surface);
        builder.append(", surfaceRaised=").append(this.surfaceRaised);
        builder.append(", surfaceHigh=").append(this.surfaceHigh);
        builder.append(", onBackground=").append(this.onBackground);
        builder.append(", onSurfaceMuted=").append(this.onSurfaceMuted);
        builder.append(", focusRingOuter=").append(this.focusRingOuter);
        builder.append(", focusRingInner=").append(this.focusRingInner);
        builder.append(", rim=").append(this.rim);
        builder.append(", spark=").append(this.spark);
        builder.append(", onSpark=").append(this.onSpark);
        builder.append(')');

        return builder.toString();
    }

    /** Slot names in field order. */
    public static final List surfaceKeys = ListUtils.listOf(
            new String[]{"background", "surface", "surfaceRaised", "surfaceHigh", "onBackground",
                    "onSurfaceMuted", "focusRingOuter", "focusRingInner", "rim",
                    "spark", "onSpark"});
}
