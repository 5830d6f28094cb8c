/*
 * Implements Scale with a constant. scale ignores both sizes and returns 1.0 in each half of a
 * long, and every FixedScale equals every other and hashes as Float.hashCode(1.0f).
 */
package unnamed;

public final class FixedScale implements Scale {

    @Override
    public final long scale(long srcSize, long dstSize) {
        // Float.floatToRawIntBits(1.0f) is 0x3F800000, so the packed result is 0x3F8000003F800000.
        long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        int marker = ViewMetadata.marker;
        return packed;
    }

    @Override
    public final boolean equals(Object any) {
        if(this == any) return true;
        if(!(any instanceof FixedScale)) return false;
        if(Float.compare(1.0f, 1.0f) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
