package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * SoundEffectPlayer's throttle (missing from the first commit; written from its caller): when each
 * sound last played, and when the last sound other than a persistent one played.
 */
public final class ThrottleState {
    public final ConcurrentHashMap lastPlayedByKind = new ConcurrentHashMap();
    // -2^62, as SoundEffectPlayer starts lastPlayed: the first sound is never within 60 ms of it.
    public volatile long lastStreamTime = 0xC000000000000000L;
}
