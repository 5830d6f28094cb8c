/*
 * Playback timing record: start, end and duration are fixed at construction, while current time,
 * playing flag, last update and repeat mode can change. Each instance owns a new kind-1 Ticker,
 * and lastUpdate starts at the unset marker.
 */
package unnamed;

public final class TimeState {
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Ticker timer;

    public long currentTime;
    public boolean isPlaying;
    public long lastUpdate;
    public int repeatMode;

    /** Instance whose time values are all unset. */
    public static final TimeState UNSET = new TimeState(
            -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);

    public TimeState(long startTime, long endTime, long duration, long currentTime, int repeatMode) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.currentTime = currentTime;
        this.repeatMode = repeatMode;
        this.timer = new Ticker((byte) 1);
        this.lastUpdate = -9223372036854775807L;
    }
}
