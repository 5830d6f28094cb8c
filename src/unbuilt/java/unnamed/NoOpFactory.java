/*
 * Returns a new vl5 of kind 12 for every input and ignores the input itself. All instances are
 * equal to one another and hash to 0.
 */
package unnamed;

public final class NoOpFactory implements b71 {
    @Override
    public final k96 a(s36 input) {
        return new vl5((byte) 12);
    }

    public final boolean equals(Object obj) {
        return obj instanceof NoOpFactory;
    }

    public final int hashCode() {
        return 0;
    }
}
