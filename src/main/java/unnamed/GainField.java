/*
 * Holds a gain with two 3-bit codes, name and originator, unpacked from the low 16 bits of an int
 * by decode; higher bits are masked off.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(float gain, int name, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    // Bits 13-15: name, bits 10-12: originator, bit 9: sign, bits 0-8: gain in tenths.
    public static GainField decode(int bits) {
        int name = bits >> 13 & 7;
        // A zero name means no field is present, so decode returns null.
        if (name == 0) {
            return null;
        }
        int sign = (bits & 0x200) != 0 ? -1 : 1;
        // Example: 0x6A05 gives name 3, originator 2, the sign bit set and raw gain 5, so gain is
        // -5 / 10 = -0.5. A raw gain of 0 gives 0.0 even with the sign bit, because the int
        // product is 0 before the division.
        return new GainField((bits & 0x1ff) * sign / 10.0F, name, bits >> 10 & 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GainField)) {
            return false;
        } else {
            GainField field = (GainField) other;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
            return this.name == field.name && this.originator == field.originator && Float.compare(this.gain, field.gain) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.gain) + (this.name * 31 + this.originator) * 31;
    }

    @Override
    public final String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + '}';
    }
}
