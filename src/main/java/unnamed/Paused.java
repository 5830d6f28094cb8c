/*
 * Immutable playback state holding a single millisecond value atMs; two instances are equal
 * exactly when atMs matches, and hash and string form come from that value alone.
 */
package unnamed;

public final class Paused implements PlaybackState {
    public final long atMs;

    public Paused(long atMs) {
        this.atMs = atMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paused)) {
            return false;
        }
        Paused paused = (Paused) other;
        return atMs == paused.atMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(atMs);
    }

    @Override
    public final String toString() {
        return "Paused(atMs=" + atMs + ")";
    }
}
