/*
 * Immutable pairing of a long value with a boolean flag; the one-argument constructor sets flag to
 * false.
 */
package unnamed;

public final class LongWithFlag extends BaseOption {
    public final long value;
    public final boolean flag;

    public LongWithFlag(final long value) {
        this(value, false);
    }

    public LongWithFlag(final long value, final boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
