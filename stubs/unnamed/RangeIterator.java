// Stands for kotlin.ranges.IntProgressionIterator (kotlin-stdlib), whose hasNext R8 left as a field
// read (WhatsNewCoroutine reads it so).
package unnamed;

import java.util.NoSuchElementException;

public final class RangeIterator extends IndexIterator {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
