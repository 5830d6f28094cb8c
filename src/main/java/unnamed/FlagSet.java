/*
 * Bit-flag holder. The int constructor sets kind 1, so toString prints the flags as four
 * characters; the no-argument constructor keeps Object's text.
 */
package unnamed;

public abstract class FlagSet {
    public final byte kind;
    public int flags;

    public FlagSet() {
        this.kind = (byte) 0;
    }

    public FlagSet(int flags) {
        this.kind = (byte) 1;
        this.flags = flags;
    }

    /**
     * Takes the bytes from high to low: 0x41424344 gives "ABCD".
     */
    public static String fourCcToString(int value) {
        return "" + ((char) ((value >> 24) & 0xFF)) + ((char) ((value >> 16) & 0xFF)) + ((char) ((value >> 8) & 0xFF)) + ((char) (value & 0xFF));
    }

    public void addFlags(int flag) {
        this.flags |= flag;
    }

    /**
     * True only if all requested bits are set: flags 6 passes 2 but not 3.
     */
    public boolean hasFlags(int flag) {
        return (this.flags & flag) == flag;
    }

    public String toString() {
        switch (this.kind) {
            case 1: return fourCcToString(this.flags);
            default: return super.toString();
        }
    }
}
