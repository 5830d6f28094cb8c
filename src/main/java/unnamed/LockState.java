package unnamed;

/** A slot's count (Slot builds it with 0): DelayedValueSetter bumps it once per value it applies. */
public final class LockState {
    private int count;

    public LockState(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
