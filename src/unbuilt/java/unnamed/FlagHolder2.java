package unnamed;

/**
 * Holds bit flags in an AtomicFlags, so threads can test and set them without locks.
 */
public abstract class FlagHolder2 implements FlagOwner {
    public final AtomicFlags flags;

    public FlagHolder2() {
        this.flags = new AtomicFlags(0);
    }

    public final boolean hasFlag(final int n) {
        return (this.flags.get() & n) != 0x0;
    }

    /**
     * Retries compareAndSet until n's bits are ORed in, and returns without writing if any bit of
     * n is already set.
     */
    public final void addFlag(final int n) {
        int value;
        do {
            final AtomicFlags flags = this.flags;
            value = flags.get();
            if ((value & n) != 0x0) {
                break;
            }
        } while (!flags.compareAndSet(value, value | n));
    }
}
