/*
 * Wraps an int type code narrowed to a short, equal only to another instance of exactly this class
 * with the same short, and hashing to that short.
 */
package unnamed;

public final class AndroidPointerIcon implements qc4 {
    public final short type;

    public AndroidPointerIcon(int type) {
        // Narrowing keeps the low 16 bits, so 70000 is stored as 4464.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null argument yields a null class here and so false.
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (AndroidPointerIcon.class.equals(cls)) {
                short otherType = ((AndroidPointerIcon) obj).type;
                if (this.type == otherType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return e14.l(this.type, "AndroidPointerIcon(type=", ")");
    }
}
