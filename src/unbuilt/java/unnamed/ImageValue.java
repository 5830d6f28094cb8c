/*
 * Pairs an ImageSource with a map of extras. Equality compares both null-safely.
 */
package unnamed;

import java.util.Map;

/**
 * An image together with a map of extra values.
 */
public final class ImageValue {

    public final ImageSource image;

    public final Map extras;

    public ImageValue(ImageSource image, Map extras) {
        this.image = image;
        // extras is stored as whatever AppCompat.copyOf returns, so equality and hashing use that
        // result.
        this.extras = AppCompat.copyOf(extras);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImageValue) {
            ImageValue other = (ImageValue) o;
            ImageSource image = other.image;
            return Objects2.areEqual(this.image, image)
                    && Objects2.areEqual(this.extras, other.extras);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.image.hashCode();
        // Calls hashCode on image and extras directly, so both must be non-null here. The result
        // is image hash × 31 + extras hash.
        return result * 31 + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
