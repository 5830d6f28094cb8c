/*
 * Immutable pair of a flag byte, cut from an int to its low eight bits, and a boolean; DEFAULT is
 * zero and disabled.
 */
package unnamed;

public final class PackedFlags {
    public static final PackedFlags DEFAULT = new PackedFlags(0, false);
    public final byte bits;
    public final boolean isEnabled;

    public PackedFlags(int bits, boolean isEnabled) {
        // Only the low byte survives the cast, so 0x101 and 0x01 make equal values.
        this.bits = (byte) bits;
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PackedFlags.class != obj.getClass()) {
            return false;
        }
        PackedFlags other = (PackedFlags) obj;
        return this.bits == other.bits && this.isEnabled == other.isEnabled;
    }

    public final int hashCode() {
        // For example, bits 3 and enabled give (3 << 1) + 1 = 7.
        return (this.isEnabled ? 1 : 0) + (this.bits << 1);
    }
}
