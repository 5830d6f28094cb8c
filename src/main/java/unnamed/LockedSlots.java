/*
 * Holds i parallel slots, each a long value and a boolean flag, with a lock for the slots, a
 * second general lock and two volatile status flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlots {

    public final long[] slotValues;

    public final boolean[] slotFlags;

    public final ReentrantLock slotLock;

    public final ReentrantLock lock = new ReentrantLock();

    public volatile boolean changed;

    public volatile boolean active;

    /**
     * Both arrays get length i, so slot indexes run from 0 to i-1; a negative i throws
     * NegativeArraySizeException.
     */
    public LockedSlots(int i) {
        this.slotValues = new long[i];
        this.slotFlags = new boolean[i];
        this.slotLock = new ReentrantLock();
    }
}
