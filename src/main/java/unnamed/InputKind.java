/*
 * Wraps an int input kind with value equality, so instances with the same kind are equal and hash
 * alike.
 */
package unnamed;

public final class InputKind {
    public final int kind;

    public InputKind(int i) {
        this.kind = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InputKind) && this.kind == ((InputKind) obj).kind;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.kind);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        // A kind of 1 prints Touch, 2 prints Keyboard, and any other value prints Error.
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
