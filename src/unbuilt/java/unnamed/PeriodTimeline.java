/*
 * Wraps another timeline and adjusts each period it hands out: if the period's window is live, the
 * period is set again from its own fields with the last flag true; otherwise it is marked as a
 * placeholder.
 */
package unnamed;

public final class PeriodTimeline extends ForwardingTimeline {
    /**
     * Reused as the target of every getWindow call in getPeriod.
     */
    public final TimelineWindow window;

    public PeriodTimeline(Timeline timeline) {
        super(timeline);
        this.window = new TimelineWindow();
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        TimelinePeriod result = this.timeline.getPeriod(periodIndex, period, setIds);
        if(this.timeline.getWindow(result.windowIndex, this.window, 0L).isLive()) {
            AdPlaybackInfo none = AdPlaybackInfo.NONE;
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, true);
        }
        else {
            result.isPlaceholder = true;
        }

        return result;
    }
}
