package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A short value and a flag together with a lock and a counter.
 */
public final class LockedCounter {
  public LockedCounter(long j, boolean z) {
    // Only the low 16 bits are kept, so 65537 becomes 1.
    this.shortValue = (short) j;
    this.flag = z;
  }

  public final short shortValue;
  public final boolean flag;
  public final ReentrantLock lock = new ReentrantLock();
  public long counter = -4611686018427387904L;
}
