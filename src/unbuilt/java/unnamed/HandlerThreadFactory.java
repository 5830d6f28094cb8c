/*
 * Supplies a new HandlerThread on each get, named by jp.c from a prefix and the number.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements pq5 {
    public final byte kind;
    public final int number;

    public HandlerThreadFactory(int i, byte b) {
        this.kind = b;
        this.number = i;
    }

    /**
     * Kind 0 picks the async-adapter prefix and any other kind the queueing-thread prefix; the
     * returned thread is not started, so the caller must start it.
     */
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HandlerThread(jp.c(this.number, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(jp.c(this.number, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
