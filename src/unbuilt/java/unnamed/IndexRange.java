/*
 * An immutable description of a run of items: a start index, a positive size and the content they
 * come from.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final IntervalContent items;

    public IndexRange(int startIndex, int size, IntervalContent items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        // The fields are assigned before the checks. A negative start such as -1 and a size of 0
        // or less are each reported as an illegal argument.
        if (startIndex < 0) {
            Logger3.throwIllegalArgument("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Logger3.throwIllegalArgument("size should be > 0");
    }
}
