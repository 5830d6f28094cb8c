/*
 * Decides whether a packed segment fits within a current packed limit. It compares their
 * cross-axis and main-axis halves under a depth limit and reports the outcome as a SplitResult. At
 * most one nested retry is made, using shifted offsets.
 */
package unnamed;

public final class SegmentLimiter {

    public final FlowLayoutOverflowState config;

    public final long baseOffset;

    public final int maxDepth;

    public final int offsetAdjust;

    public final int sizeAdjust;

    public SegmentLimiter(FlowLayoutOverflowState config, long baseOffset, int maxDepth, int offsetAdjust, int sizeAdjust) {
        this.config = config;
        this.baseOffset = baseOffset;
        this.maxDepth = maxDepth;
        this.offsetAdjust = offsetAdjust;
        this.sizeAdjust = sizeAdjust;
    }

    /**
     * Returns null in every case; when finished is set, it only null-checks config.
     */
    public final OverflowInfo overflowInfo(SplitResult splitResult, boolean hasNext, int lineIndex, int totalCrossSize, int leftOver, int indexInLine) {
        if (splitResult.finished) {
            this.config.getClass();
        }
        return null;
    }

    public final SplitResult split(boolean isVertical, int nextTotal, long current, PackedSegment next, int depth, int nextMainSize, int nextCrossSize, boolean forcePrevIndicatorFlow, boolean forceNextIndicatorFlow) {
        // The sum of both sizes becomes the main size passed to the nested call.
        int nextSize = nextMainSize + nextCrossSize;
        if (next == null) {
            return new SplitResult(true, true);
        }
        long ending = next.packed;
        this.config.getClass();
        // The low 32 bits hold the cross-axis value, the high 32 bits the main-axis value.
        if (depth >= this.maxDepth || (int) (current & 0xffffffffL) - (int) (ending & 0xffffffffL) < 0) {
            return new SplitResult(true, true);
        }

        // nextTotal 0 always counts as fitting, and Integer.MAX_VALUE skips the main-axis test.
        // For example, current main 100 against next main 80 fits and gives (false, false).
        if (nextTotal == 0 || nextTotal < Integer.MAX_VALUE && (int) (current >> 32) - (int) (ending >> 32) >= 0) {
            return new SplitResult(false, false);
        } else if (forcePrevIndicatorFlow) {
            return new SplitResult(true, true);
        } else {
            // Retries at depth + 1 with the cross value reduced by sizeAdjust and nextCrossSize,
            // and next's main value reduced by offsetAdjust. The nested call gets nextTotal 0, so
            // it returns at one of the first two tests and never recurses again.
            long pack = PackedSegment.pack(PackUtils.toPackedInt(this.baseOffset), (int) (current & 0xffffffffL) - this.sizeAdjust - nextCrossSize);
            long endPack = PackedSegment.pack((int) (ending >> 32) - this.offsetAdjust, (int) (ending & 0xffffffffL));
            SplitResult splitResult = this.split(isVertical, 0, pack, new PackedSegment(endPack), depth + 1, nextSize, 0, true, false);
            return new SplitResult(true, splitResult.finished);
        }
    }

}
