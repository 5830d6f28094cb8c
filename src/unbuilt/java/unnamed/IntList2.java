package unnamed;

import java.util.Arrays;

/**
 * Builds an int array whose first count slots hold the values.
 */
public final class IntList2 extends ArrayBuilder {
    public int[] values;
    public int count;

    @Override
    public final Object getValues() {
        return Arrays.copyOf(this.values, this.count);
    }

    /**
     * Grows to the larger of n and double the current length, so length 4 asked for 5 becomes 8;
     * getValues copies only the first count values.
     */
    @Override
    public final void ensureCapacity(int n) {
        final int[] values = this.values;
        if (values.length < n) {
            final int length = values.length;
            final int n2 = length * 2;
            if (n < n2) {
                n = n2;
            }
            this.values = Arrays.copyOf(values, n);
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
