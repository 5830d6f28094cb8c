/*
 * Places children along one axis with a fixed gap between them, then shifts the whole run by an
 * alignment offset when space is left over. g converts the spacing to pixels with density.W and
 * fills outPositions. It lays out forward from zero, or backward from the end when placement is
 * leading and the direction is right-to-left. i calls g with a fixed left-to-right direction.
 * equals and hashCode both use spacing, the leading flag and the alignment, so equal objects hash
 * alike.
 */
package unnamed;

public final class DynamicFlowBorder implements nm, rm {
    public final float spacing;
    public final boolean isLeading;
    public final pm alignment;
    /**
     * Always equal to spacing; this is the value b returns.
     */
    public final float resolvedSpacing;

    public DynamicFlowBorder(float spacing, boolean isLeading, pm alignment) {
        this.spacing = spacing;
        this.isLeading = isLeading;
        this.alignment = alignment;
        this.resolvedSpacing = spacing;
    }

    @Override
    public final float b() {
        return this.resolvedSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicFlowBorder)) {
            return false;
        }
        DynamicFlowBorder other = (DynamicFlowBorder) obj;
        if (r31.b(this.spacing, other.spacing) && this.isLeading == other.isLeading && this.alignment.equals(other.alignment)) {
            return true;
        }
        return false;
    }

    @Override
    public final void g(ky0 density, int totalSize, int[] sizes, jy2 layoutDirection, int[] outPositions) {
        // An empty sizes array leaves outPositions untouched.
        if (sizes.length != 0) {
            int space = density.W(this.spacing);
            boolean isLeading = this.isLeading;
            int index = 0;
            int reversed;
            if (isLeading && layoutDirection == jy2.Rtl) {
                reversed = 1;
            } else {
                reversed = 0;
            }
            int remaining;
            // Backward pass: each child sits at max(0, limit minus its size), and the limit then
            // moves to that position minus the gap. The gap is capped at the position, so it never
            // pushes the limit below zero. Example: totalSize 100, sizes [30, 30] and space 10
            // give positions 70 and 30. The final limit is 20, so remaining is 20 + 10 = 30.
            if (reversed != 0) {
                int length = sizes.length;
                int sizeIndex = 0;
                int gap = 0;
                int positionIndex = 0;
                while (sizeIndex < length) {
                    gap = Math.min(space, outPositions[positionIndex] = Math.max(0, totalSize - sizes[sizeIndex]));
                    totalSize = outPositions[positionIndex] - gap;
                    sizeIndex++;
                    positionIndex++;
                }
                remaining = totalSize + gap;
            } else {
                // Forward pass: each child sits at min(occupied, totalSize minus its size), and
                // its gap is capped by the room left after it. Example: totalSize 100, sizes [30,
                // 30] and space 10 give positions 0 and 40, with occupied ending at 80. Remaining
                // is 100 - (80 - 10) = 30, because the trailing gap is not counted.
                int occupied = 0;
                int gap = 0;
                int positionIndex = 0;
                for (int size : sizes) {
                    gap = Math.min(space, totalSize - (outPositions[positionIndex] = Math.min(occupied, totalSize - size)) - size);
                    occupied = outPositions[positionIndex] + size + gap;
                    positionIndex++;
                }
                remaining = totalSize - (occupied - gap);
            }
            // Leftover space is handed to the alignment. In the backward case the offset is
            // reduced by remaining because the children already sit at the far end. An alignment
            // offset of 15 with 30 spare shifts forward layouts by +15 and backward layouts by
            // -15.
            if (remaining > 0) {
                int offset = this.alignment.d(remaining, layoutDirection);
                if (reversed != 0) {
                    offset -= remaining;
                }
                if (offset != 0) {
                    int length = outPositions.length;
                    for (; index < length; index++) {
                        outPositions[index] += offset;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int combined = PlatformHelpers.hashCombineBoolean(Float.hashCode(this.spacing) * 31, 31, this.isLeading);
        return this.alignment.hashCode() + combined;
    }

    @Override
    public final void i(ky0 density, int totalSize, int[] sizes, int[] outPositions) {
        // Because the direction is fixed to Ltr here, the backward path is never taken through i.
        g(density, totalSize, sizes, jy2.Ltr, outPositions);
    }

    @Override
    public final String toString() {
        String str;
        if (this.isLeading) {
            str = "";
        } else {
            str = "Absolute";
        }
        return str + "" + r31.c(this.spacing) + ", " + this.alignment + ")";
    }
}
