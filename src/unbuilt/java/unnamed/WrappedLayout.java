/*
 * Pairs an inner text layout with the run data needed to shift it. Size, alignment lines, drawing
 * and click handlers all come from the inner layout. shiftBy uses the fields, chiefly runs, width,
 * height and the container's total size, to move runs along the main axis and return a new
 * wrapper. It mutates the run objects in place and hands the same runs list to the layout it
 * returns.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class WrappedLayout implements TextLayoutBase {

    public final LayoutSpec container;
    public final int startOffset;
    public final boolean hasOverflow;
    public final float measuredWidth;
    public final TextLayoutBase inner;
    public final float lineSpacing;
    public final boolean wrapped;
    public final CoroutineScope paint;
    public final UnitConverter metrics;
    public final int maxLines;
    public final Transformer onStart;
    public final Transformer onEnd;
    public final int flags;
    /**
     * Shared with every layout that shiftBy returns.
     */
    public final List runs;
    public final int width;
    public final int height;
    public final int baseline;
    public final Orientation textStyle;
    public final int startIndex;
    public final int endIndex;

    public WrappedLayout(LayoutSpec container, int startOffset,
                         boolean hasOverflow, float measuredWidth,
                         TextLayoutBase inner, float lineSpacing, boolean wrapped,
                         CoroutineScope paint, UnitConverter metrics, int maxLines,
                         Transformer onStart, Transformer onEnd, int flags, List runs,
                         int width, int height, int baseline, Orientation textStyle,
                         int startIndex, int endIndex) {
        super();
        this.container = container;
        this.startOffset = startOffset;
        this.hasOverflow = hasOverflow;
        this.measuredWidth = measuredWidth;
        this.inner = inner;
        this.lineSpacing = lineSpacing;
        this.wrapped = wrapped;
        this.paint = paint;
        this.metrics = metrics;
        this.maxLines = maxLines;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = flags;
        this.runs = runs;
        this.width = width;
        this.height = height;
        this.baseline = baseline;
        this.textStyle = textStyle;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    // --- TextLayoutBase implementation — delegates to inner ---
    @Override
    public int getWidth() {
        // Reports the inner layout's size, not the width and height fields, which shiftBy uses as
        // limits.
        return inner.getWidth();
    }

    @Override
    public int getHeight() {
        return inner.getHeight();
    }

    @Override
    public Map getAlignmentLines() {
        return inner.getAlignmentLines();
    }

    @Override
    public void invalidate() {
        inner.invalidate();
    }

    @Override
    public BiAction getOnDraw() {
        return inner.getOnDraw();
    }

    @Override
    public Transformer getOnClick() {
        return inner.getOnClick();
    }

    @Override
    public Transformer getOnLongClick() {
        return inner.getOnLongClick();
    }

    // Shifts all scrollable runs by offsetPx in place; returns null when the
    // shift cannot be applied without a new layout pass.
    public WrappedLayout shiftBy(int offsetPx, boolean updateRunPositions) {
        if (!wrapped) {
            List entryList = runs;
            if (!entryList.isEmpty()) {
                LayoutSpec spec = container;
                if (spec != null) {
                    int totalSize = spec.totalSize;
                    // midIdx becomes the new startOffset, and a shift that would move it outside 0
                    // to totalSize is refused. With startOffset 5 and totalSize 10, offsetPx 2
                    // gives 3, while offsetPx 6 gives -1 and null.
                    int midIdx = startOffset - offsetPx;
                    if (midIdx >= 0 && midIdx < totalSize) {
                        RunEntry entry = (RunEntry) CollectionUtils.first(entryList);
                        RunEntry lastEntry = (RunEntry) CollectionUtils.last(entryList);
                        // Shifting is refused if either end run is non-scrollable. All checks come
                        // before the loop below, so a null return leaves every run unchanged.
                        if (!entry.nonScrollable && !lastEntry.nonScrollable) {
                            // A negative shift compares how far the end runs extend past the
                            // limits, while a zero or positive shift compares the room left before
                            // them. For offsetPx 10 with width 100, height 80, the first run at 20
                            // and the last at 75: min(80, 5) = 5 is at most 10, so the result is
                            // null. offsetPx 3 proceeds.
                            if (offsetPx < 0) {
                                int firstOffset = LayoutMath.mainAxisOffset(entry, textStyle);
                                int firstOverflow = entry.sizeWithSpacing() + firstOffset - width;
                                int lastOffset = LayoutMath.mainAxisOffset(lastEntry, textStyle);
                                if (Math.min(firstOverflow, lastEntry.sizeWithSpacing() + lastOffset - height) <= -offsetPx) {
                                    return null;
                                }
                            } else if (Math.min(width - LayoutMath.mainAxisOffset(entry, textStyle),
                                    height - LayoutMath.mainAxisOffset(lastEntry, textStyle)) <= offsetPx) {
                                return null;
                            }
                            int size = entryList.size();
                            for (int index = 0; index < size; index++) {
                                RunEntry run = (RunEntry) entryList.get(index);
                                if (!run.nonScrollable) {
                                    // The int addition wraps and is masked back to 32 bits, so a
                                    // negative result cannot spill into the high half: high 7, low
                                    // 5 and offsetPx -10 leave high 7 and low -5.
                                    long packed = run.offset;
                                    // Only the low 32 bits (main-axis offset) move.
                                    run.offset = ((long) (int) (packed >> 32) << 32)
                                            | (((int) (packed & 0xffffffffL) + offsetPx) & 0xffffffffL);
                                    // When requested, the tracker gets one update per placeable,
                                    // each with the run's key.
                                    if (updateRunPositions) {
                                        int placeableCount = run.placeables.size();
                                        for (int placeable = 0; placeable < placeableCount; placeable++) {
                                            run.positionTracker.update(placeable, run.key);
                                        }
                                    }
                                }
                            }
                            // Overflow is sticky: once true it stays true, and any positive shift
                            // sets it.
                            boolean newHasOverflow = hasOverflow || offsetPx > 0;
                            // measuredWidth is replaced by this shift, not added to it, so two
                            // shifts of 2 leave 2.0.
                            float newMeasuredWidth = offsetPx;
                            return new WrappedLayout(
                                container, midIdx, newHasOverflow, newMeasuredWidth,
                                inner, lineSpacing, wrapped, paint, metrics,
                                maxLines, onStart, onEnd, flags, runs,
                                width, height, baseline, textStyle, startIndex, endIndex
                            );
                        }
                    }
                }
            }
        }
        return null;
    }

    // Returns (height << 32) | (width & mask)
    public long getPackedSize() {
        // Size comes from inner, not from the fields. Masking width keeps a negative width from
        // sign-extending over the height bits, and height 3 with width 5 packs to
        // 0x0000000300000005.
        TextLayoutBase base = inner;
        int height = base.getHeight();
        int width = base.getWidth();
        return ((long) height << 32) | ((long) width & 0x00000000FFFFFFFFL);
    }

}
