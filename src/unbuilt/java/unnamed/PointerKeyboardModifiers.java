/*
 * Immutable wrapper around one packed int; equality and hash both come only from that int.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof PointerKeyboardModifiers) {
            return this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 12 hashes to 12.
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return e14.l(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
