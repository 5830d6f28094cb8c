/*
 * Text size packed into one long: a unit type in bits 32-39 and the float value in the low 32
 * bits, with equality and hashing on the raw long.
 */
package unnamed;

public final class TextSizeValue {
    /**
     * Indexed by the unit field: 0 unspecified, 1 sp, 2 em, each already shifted into bits 32-39.
     */
    public static final TextSizeType[] unitTypes = {new TextSizeType(0L), new TextSizeType(4294967296L), new TextSizeType(8589934592L)};
    public static final long unspecified = PackedValues.packValue(Float.NaN, 0L);
    public final long packedValue;

    public TextSizeValue(long j) {
        this.packedValue = j;
    }

    public static final boolean isSamePacked(long j, long j2) {
        return j == j2;
    }

    // bits 32-39 hold the unit type, the low 32 bits the float value
    public static final long unitTypeOf(long j) {
        // For a value with unit field 1 the mask and shift give index 1, so the result is
        // 4294967296, the sp type.
        return unitTypes[(int) ((j & 1095216660480L) >>> 32)].packed;
    }

    public static final float rawValueOf(long j) {
        // The low 32 bits are the float's IEEE bit pattern, read back with intBitsToFloat.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextSizeValue) || this.packedValue != ((TextSizeValue) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatUnit(this.packedValue);
    }

    /**
     * A value with unit 1 and float 16 prints as "16.0.sp"; unit 0 prints "Unspecified" regardless
     * of the float.
     */
    public static String formatUnit(long j) {
        long unitTypeOf = unitTypeOf(j);
        if (TextSizeType.isSame(unitTypeOf, 0L)) {
            return "Unspecified";
        }
        if (TextSizeType.isSame(unitTypeOf, 4294967296L)) {
            return rawValueOf(j) + ".sp";
        }
        if (TextSizeType.isSame(unitTypeOf, 8589934592L)) {
            return rawValueOf(j) + ".em";
        }
        return "Invalid";
    }
}
