/*
 * Forwards transfer start, progress and end to every registered listener, but only when the
 * instance is marked as network. Each listener is updated while it is locked. A start records the
 * clock when the listener has no active transfer and increments its active count. Bytes add to the
 * listener's pending count. An end folds elapsed time and pending bytes into the listener's
 * totals, feeds a bitrate sample to its estimator, and clears the stored request.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Multiplexes transfer lifecycle events to registered listeners,
 * optionally filtering to network transfers only.
 */
public abstract class TransferListenerBase implements DataSource2 {
    public final boolean isNetwork;
    public final ArrayList listeners;
    /**
     * Listeners are visited up to this count, so it must grow together with the list.
     */
    public int listenerCount;
    public DataRequest request;

    public TransferListenerBase(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        // Adding the same listener twice has no effect, so it is never notified twice.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            this.listenerCount++;
        }
    }

    public final void bytesTransferred(int bytes) {
        DataRequest request = this.request;
        String tag = Sentinel.TAG;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized (listener) {
                RegularImmutableList emptyList = TransferListener.EMPTY;
                boolean accept = false;
                // A non-network instance never updates listeners, so its transfers stay out of
                // their statistics.
                if (isNetwork) {
                    byte flags = request.flags;
                    accept = true;
                }
                if (accept) {
                    listener.pendingBytes += bytes;
                }
            }
        }
    }

    public final void checkListeners() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).getClass();
        }
    }

    public final void transferEnded() {
        DataRequest request = this.request;
        String tag = Sentinel.TAG;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized (listener) {
                RegularImmutableList emptyList = TransferListener.EMPTY;
                boolean accept = false;
                if (isNetwork) {
                    byte flags = request.flags;
                    accept = true;
                }
                if (accept) {
                    // End must follow a matching start; with no active transfer the precondition
                    // check fails.
                    Preconditions.checkStateNoMessage(listener.activeCount > 0);
                    listener.clock.getClass();
                    long now = SystemClock.elapsedRealtime();
                    // Milliseconds since the first active start or the last report. The int cast
                    // keeps only the low 32 bits of the difference.
                    int transferDuration = (int) (now - listener.startTime);
                    listener.elapsedMs += (long) transferDuration;
                    listener.totalBytes += listener.pendingBytes;
                    // With a zero duration nothing is reported, so the pending bytes and start
                    // time carry over to the next end.
                    if (transferDuration > 0) {
                        // Example: 100000 pending bytes over 500 ms give 100000 × 8000 / 500 =
                        // 1,600,000 bits per second, weighted by sqrt(100000), which truncates to
                        // 316.
                        float bitsPerSecond = (float) listener.pendingBytes * 8000.0f / (float) transferDuration;
                        listener.estimator.update(bitsPerSecond, (int) Math.sqrt((double) listener.pendingBytes));
                        // The estimate is published only after 2000 ms of transfer time or 524288
                        // bytes in total; before that, the previous estimate is reported.
                        if (listener.elapsedMs >= 2000L || listener.totalBytes >= 524288L) {
                            listener.bitrateEstimate = (long) listener.estimator.estimate();
                        }
                        listener.report(transferDuration, listener.pendingBytes, listener.bitrateEstimate);
                        listener.startTime = now;
                        listener.pendingBytes = 0L;
                    }
                    // The active count drops whether or not a sample was taken.
                    listener.activeCount--;
                }
            }
        }
        this.request = null;
    }

    public final void transferStart(DataRequest request) {
        this.request = request;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized (listener) {
                RegularImmutableList emptyList = TransferListener.EMPTY;
                if (isNetwork) {
                    // Only the first of several overlapping transfers sets the start time, so
                    // concurrent transfers share one timing window.
                    if (listener.activeCount == 0) {
                        listener.clock.getClass();
                        listener.startTime = SystemClock.elapsedRealtime();
                    }
                    listener.activeCount++;
                }
            }
        }
    }
}
