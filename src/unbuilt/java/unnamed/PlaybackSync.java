/*
 * Makes changes to a playback source's clock and a position cache under one private lock, so a
 * reset and a seek never interleave.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PlaybackSync {
    public final Object         lock;
    public final PlaybackSource source;
    public final PositionCache  cache;

    public PlaybackSync(final PlaybackSource source, final PositionCache cache) {
        this.source = source;
        this.cache  = cache;
        this.lock   = new Object();
    }

    public final void reset() {
        synchronized (lock) {
            // The clock update and the clearing of the cache's size and entries happen under a
            // single hold of the lock, so a seek never sees one without the other.
            source.clock.update(-1L);
            this.cache.size = 0;
            ((LinkedHashMap) this.cache.entries).clear();
        }
    }

    public final void seekTo(final long timeMs) {
        synchronized (lock) {
            final PlaybackClock clock = source.clock;
            // position is set first, then update is called with the same time.
            clock.position = timeMs;
            clock.update(timeMs);
        }
    }
}
