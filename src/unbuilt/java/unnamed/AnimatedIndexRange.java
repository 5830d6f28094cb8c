/*
 * Holds an observable window of indices. The index is rounded down to a multiple of maxBuffer. The
 * range runs from that start minus viewportWindow, floored at 0, to start plus maxBuffer plus
 * viewportWindow. setIndex recomputes the range only when the index changes.
 */
package unnamed;

public final class AnimatedIndexRange implements Valued {
    public final byte maxBuffer;
    public int previousIndex;
    public final MutableBoolean rangeState;
    public final short viewportWindow;

    public AnimatedIndexRange(int index, int maxBuffer, int viewportWindow) {
        this.maxBuffer = (byte) maxBuffer;
        this.viewportWindow = (short) viewportWindow;
        // maxBuffer is a divisor here, so it must be nonzero; index 23, buffer 10 and window 5
        // give start 20 and a range of 15 to 35.
        int start = (index / maxBuffer) * maxBuffer;
        this.rangeState = new MutableBoolean(MathUtils.createRange(Math.max(start - viewportWindow, 0), start + maxBuffer + viewportWindow), UninitializedValue.DEFAULT_POLICY);
        this.previousIndex = index;
    }

    public final void setIndex(int index) {
        if (index != this.previousIndex) {
            this.previousIndex = index;
            byte buffer = this.maxBuffer;
            int start = (index / buffer) * buffer;
            short window = this.viewportWindow;
            this.rangeState.setValue(MathUtils.createRange(Math.max(start - window, 0), start + buffer + window));
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.rangeState.getValue();
    }
}
