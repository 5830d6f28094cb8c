/*
 * Immutable width and height pair where -1 marks a dimension as unset; UNSET has both at -1.
 */
package unnamed;

public final class PixelSize {
    public static final PixelSize UNSET = new PixelSize(-1, -1);
    public final int width;
    public final int height;

    static {
        new PixelSize(0, 0);
        KeyUtils.keyFor(0);
        KeyUtils.keyFor(1);
    }

    public PixelSize(int i, int i2) {
        // Each dimension must be -1 or non-negative; e.g. (-1, 5) passes and (-2, 5) fails the
        // check.
        MiscUtils.checkArgumentNoMessage((i == -1 || i >= 0) && (i2 == -1 || i2 >= 0));
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof PixelSize) {
            PixelSize pixelSize = (PixelSize) obj;
            if (this.width == pixelSize.width && this.height == pixelSize.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Swaps the width's 16-bit halves before the XOR with height, so (1, 0) hashes to 65536
        // and (0, 1) to 1.
        return this.height ^ ((i << 16) | (i >>> 16));
    }

    @Override
    public final String toString() {
        // e.g. 640x480; UNSET prints as -1x-1.
        return this.width + "x" + this.height;
    }
}
