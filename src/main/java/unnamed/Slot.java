/*
 * Holds two replaceable values and a timestamp that starts at 0, together with a lock state
 * created as LockState(0) and never replaced.
 */
package unnamed;

public final class Slot {
    public long timestamp;
    public Object first;
    public Object second;
    public final LockState lock;

    public Slot(Object first, Object second) {
        this.first = first;
        this.second = second;
        lock = new LockState(0);
    }
}
