/*
 * Wraps a fixed ImageSize and returns it from resolve without consulting the channel. Equality and
 * hash follow that size alone, so two resolvers holding equal sizes are interchangeable as map
 * keys.
 */
package unnamed;

public final class RealSizeResolver implements SizeSource {
    public final ImageSize size;

    public RealSizeResolver(ImageSize size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RealSizeResolver) {
                RealSizeResolver other = (RealSizeResolver) o;
                if (size.equals(other.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object resolve(ValueChannel channel) {
        return size;
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + size + ")";
    }
}
