/*
 * Presents a single-window timeline clipped to a start and an end in microseconds. The constructor
 * validates and clamps the bounds once against window 0. getPeriod and getWindow then re-read
 * period or window 0 of the wrapped timeline and shift positions, durations and times by the
 * stored start.
 */
package unnamed;

public final class ClippingTimeline extends ForwardingTimeline {
    public final long durationUs;
    public final long endUs;
    public final boolean isFinal;
    public final long startUs;

    public ClippingTimeline(final Timeline timeline, long start, long end) throws ClippingException {
        super(timeline);
        // An end of Long.MIN_VALUE means clip to the window's own duration. Any other end below
        // start fails with reason 2 before any clamping.
        if (end != Long.MIN_VALUE && end < start) {
            throw new ClippingException(2, start, end);
        }
        if (timeline.getWindowCount() != 1) {
            throw new ClippingException(0);
        }
        final TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0L);
        start = Math.max(0L, start);
        // A nonzero start needs a seekable window unless the window is a placeholder.
        if (!window.isPlaceholder && start != 0L && !window.isSeekable) {
            throw new ClippingException(1);
        }
        // Example: start -5, end 20 and window duration 8 give start 0 and end 8. Start 12 with
        // the same end and duration becomes 8 too, so the clip is empty with duration 0.
        end = ((end == Long.MIN_VALUE) ? window.durationUs : Math.max(0L, end));
        if (window.durationUs != -9223372036854775807L) {
            if (end > window.durationUs) {
                end = window.durationUs;
            }
            if (start > end) {
                start = end;
            }
        }
        this.startUs = start;
        this.endUs = end;
        this.durationUs = ((end == -9223372036854775807L) ? -9223372036854775807L : (end - start));
        // Set only for a dynamic window whose clip runs to the window end, or whose end is
        // Long.MIN_VALUE + 1; getWindow reports this value as the window's isDynamic.
        this.isFinal = (window.isDynamic && (end == -9223372036854775807L || (window.durationUs != -9223372036854775807L && end == window.durationUs)));
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, final TimelinePeriod period, final boolean setIds) {
        this.timeline.getPeriod(0, period, setIds);
        // The period position becomes relative to the clip start. With startUs 2000000, a period
        // position of 0 and durationUs 5000000, the position is -2000000 and the period duration
        // is 7000000.
        final long positionInWindowUs = period.positionInWindowUs - this.startUs;
        long periodDurationUs;
        if (this.durationUs != -9223372036854775807L) {
            periodDurationUs = this.durationUs - positionInWindowUs;
        }
        else {
            periodDurationUs = -9223372036854775807L;
        }
        periodIndex = 0;
        final Object id = period.id;
        final Object uid = period.uid;
        final Placeholder none = Placeholder.NONE;
        period.set(id, uid, periodIndex, periodDurationUs, positionInWindowUs, period.adState);
        return period;
    }

    @Override
    public TimelineWindow getWindow(final int windowIndex, final TimelineWindow timelineWindow, final long defaultPositionProjectionUs) {
        this.timeline.getWindow(0, timelineWindow, 0L);
        timelineWindow.positionInFirstPeriodUs += this.startUs;
        timelineWindow.durationUs = this.durationUs;
        timelineWindow.isDynamic = this.isFinal;
        // The default position is clamped into the clip and then made relative to it: a default of
        // 1000000 with start 3000000 and end 10000000 becomes 0.
        if (timelineWindow.defaultPositionUs != -9223372036854775807L) {
            timelineWindow.defaultPositionUs = Math.max(timelineWindow.defaultPositionUs, this.startUs);
            if (this.endUs != -9223372036854775807L) {
                timelineWindow.defaultPositionUs = Math.min(timelineWindow.defaultPositionUs, this.endUs);
            }
            timelineWindow.defaultPositionUs -= this.startUs;
        }
        // Wall-clock times in milliseconds move forward by the start, except where they hold
        // Long.MIN_VALUE + 1.
        final long startMs = TimeConverter.toMillis(this.startUs);
        if (timelineWindow.presentationStartTimeMs != -9223372036854775807L) {
            timelineWindow.presentationStartTimeMs += startMs;
        }
        if (timelineWindow.windowStartTimeMs != -9223372036854775807L) {
            timelineWindow.windowStartTimeMs += startMs;
        }
        return timelineWindow;
    }
}
