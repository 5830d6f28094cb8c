/*
 * Shape factory whose outline is a rectangle built from its TileCrop's left, top, right and bottom
 * edges. The layout direction and density are only null-checked. Equality, hashing and the text
 * form all delegate to the crop.
 */
package unnamed;

// LauncherUiUtils here is compose-ui's Outline (stubs/unnamed/alias/LauncherUiUtils.java), not the holder of the app's statics.
import unnamed.alias.LauncherUiUtils;

public final class TileCropShape implements ShapeFactory {
    public final TileCrop crop;

    public TileCropShape(TileCrop crop) {
        this.crop = crop;
    }

    @Override
    public final LauncherUiUtils createOutline(long size, jy layoutDirection, UnitConverter density) {
        layoutDirection.getClass();
        density.getClass();
        TileCrop tileCrop = this.crop;
        // The edges are copied straight from the crop, so a crop of (0, 0, 100, 50) gives that
        // same rectangle whatever size is passed in.
        RectF2 rect = new RectF2(tileCrop.left, tileCrop.top, tileCrop.right, tileCrop.bottom);
        BoundsHolder outline = new BoundsHolder(rect);
        return outline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TileCropShape) {
                TileCropShape other = (TileCropShape) o;
                // Shapes are equal when their crops are equal, which agrees with hashCode.
                if (crop.equals(other.crop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return crop.hashCode();
    }

    @Override
    public final String toString() {
        return "TileCropShape(crop=" + crop + ")";
    }
}
