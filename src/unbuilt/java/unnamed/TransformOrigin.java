/*
 * Wraps a transform origin packed as two floats in one long, and Center packs 0.5 and 0.5 through
 * ContextDispatcher.packFloats. Equality and hash use only the packed long.
 */
package unnamed;

public final class TransformOrigin {
    public static final int stability;
    public static final long Center;
    public final long packedValue;

    static {
        stability = 0;
        Center = ContextDispatcher.packFloats(0.5f, 0.5f);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static String toString_impl(long packedValue) {
        // The text shows the raw packed long, not the two floats.
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
