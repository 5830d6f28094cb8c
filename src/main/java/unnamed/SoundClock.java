package unnamed;

import android.os.SystemClock;

/**
 * The clock of SoundEffectPlayer's throttle (missing from the first commit; written from its
 * caller): now.get() is the uptime in milliseconds.
 */
public final class SoundClock {
    public static final SoundClock now = new SoundClock();

    private SoundClock() {
    }

    public Long get() {
        return SystemClock.uptimeMillis();
    }
}
