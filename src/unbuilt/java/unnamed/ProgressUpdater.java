/*
 * Watches for playback that has reached or passed the known duration while playing, using handler
 * message 3 as its timer. scheduleUpdate reads timeline, indices, position and duration from
 * owner.player. Before the end it schedules message 3 for the remaining time scaled by speed. At
 * or past the end it opens a polling window, and if the same item stays past its end for
 * intervalMs or longer, it dispatches a PlayerEvent carrying a TimeoutError. The stored uid and
 * indices identify the item the current window belongs to.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ProgressUpdater {
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public boolean isPolling;
    public long lastUpdateTimeMs;
    public final MediaPlayerOwner owner;
    public final int intervalMs;

    public ProgressUpdater(MediaPlayerOwner owner, int intervalMs) {
        this.owner = owner;
        this.intervalMs = intervalMs;
    }

    public final void scheduleUpdate() {
        MediaPlayerOwner owner = this.owner;
        TimelinePeriod period = owner.period;
        MessageHandler handler = owner.handler;
        PlayerCore player = owner.player;
        Object currentPeriodUid = null;
        MediaTimeline currentTimeline = player.getTimeline();
        if (!currentTimeline.isEmpty()) {
            currentPeriodUid = currentTimeline.getUidOfPeriod(player.getPeriodIndex());
        }

        int currentWindowIndex = player.getWindowIndex();
        int currentPeriodIndex = player.getSubIndex();
        long currentPositionMs = player.getPositionMs();
        // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) stays when neither branch below
        // finds a duration, and it turns off both scheduling paths further down.
        long durationMs = -9223372036854775807L;
        // With a period uid but window index -1, the period supplies the numbers: its offset in
        // the window is subtracted from the position, and its own length becomes the duration.
        if (currentPeriodUid != null && currentWindowIndex == -1) {
            currentTimeline.getPeriodByUid(currentPeriodUid, period);
            currentPositionMs -= TimeUtils.usToMs(period.positionInWindowUs);
            durationMs = TimeUtils.usToMs(period.durationUs);
        } else if (currentWindowIndex != -1) {
            durationMs = player.getDurationMs();
        }

        boolean isPlaying = player.isPlaying();
        long durationMs_temp = durationMs;
        // Playing at or past the end. A new item (polling off, or a different uid or index)
        // restarts the window and queues message 3 after intervalMs. The same item still there
        // after intervalMs or more raises the timeout event instead.
        if (isPlaying && durationMs_temp != -9223372036854775807L && currentPositionMs >= durationMs_temp) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object lastUid = lastPeriodUid;
            if (!isPolling || !Objects.equals(currentPeriodUid, lastUid)
                    || currentWindowIndex != lastWindowIndex || currentPeriodIndex != lastPeriodIndex) {
                isPolling = true;
                lastUpdateTimeMs = elapsedRealtime;
                lastPeriodUid = currentPeriodUid;
                lastWindowIndex = currentWindowIndex;
                lastPeriodIndex = currentPeriodIndex;
                // Removing queued message 3 first keeps a single timer pending.
                handler.removeMessages(3);
                long intervalMs = this.intervalMs;
                handler.looperHandler.sendEmptyMessageDelayed(3, intervalMs);
            } else if (elapsedRealtime - lastUpdateTimeMs >= intervalMs) {
                EventSender sender = owner.eventSender;
                TimeoutError msg = new TimeoutError(3, intervalMs);
                sender.listenerSet.dispatch(new PlayerEvent(2, msg, 1003));
            }
        } else {
            // Not at the end: any queued check is dropped, and while playing with a known duration
            // a new one is set for the remaining time divided by speed. Example: duration 10,000,
            // position 6,999 and speed 2.0 give ceil(1500.5) = 1501 ms.
            handler.removeMessages(3);
            if (isPlaying && durationMs_temp != -9223372036854775807L) {
                player.verifyThread();

                float speed = player.playbackInfo.parameters.speed;
                int delay = (int) Math.ceil((durationMs_temp - currentPositionMs) / speed);
                handler.looperHandler.sendEmptyMessageDelayed(3, delay);
            }
            // Clearing isPolling here makes the next arrival at the end open a fresh window.
            isPolling = false;
        }
    }
}
