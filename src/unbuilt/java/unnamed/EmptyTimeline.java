/*
 * A Timeline with no windows and no periods: both counts are zero, and every uid lookup returns
 * -1. Any lookup by period index throws IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {
    @Override // unnamed.Timeline
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override // unnamed.Timeline
    public final Period getPeriod(int i, Period period, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return 0;
    }

    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return 0;
    }
}
