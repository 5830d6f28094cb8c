/*
 * Reports a timeout when run: it builds an event time from the session's tracker queue and
 * dispatches event 1006 with the timeout count, media time and playback position given at
 * construction.
 */
package unnamed;

public final class TimeoutTask implements Runnable {
    public final TimeoutOwner owner;
    public final int timeoutCount;
    public final long mediaTimeMs;
    public final long playbackPositionUs;

    public TimeoutTask(TimeoutOwner owner, int timeoutCount, long mediaTimeMs, long playbackPositionUs) {
        this.owner = owner;
        this.timeoutCount = timeoutCount;
        this.mediaTimeMs = mediaTimeMs;
        this.playbackPositionUs = playbackPositionUs;
    }

    @Override
    public final void run() {
        SessionManager sessionManager = this.owner.session;
        QueueTracker tracker = sessionManager.tracker;
        // Uses the last queued entry when the queue has one, and null when it is empty.
        EventTime eventTime = sessionManager.createEventTime(((EntryList) tracker.queue).isEmpty()
                ? null
                : (KeyPairSpec) CharClassifier.last((EntryList) tracker.queue));
        sessionManager.dispatchEvent(
                eventTime,
                1006,
                new TimeoutEvent(eventTime, this.timeoutCount, this.mediaTimeMs, this.playbackPositionUs)
        );
    }
}
