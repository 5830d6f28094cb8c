/*
 * Immutable pair of a game id and elapsed milliseconds, compared and hashed by both fields and
 * printed through PlatformHelpers.newLongBuilder.
 */
package unnamed;

public final class PlayDelta {
    public final long gameId;
    public final long elapsedMs;

    public PlayDelta(long gameId, long elapsedMs) {
        this.gameId = gameId;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayDelta)) {
            return false;
        }
        PlayDelta other = (PlayDelta) o;
        if (this.gameId != other.gameId) {
            return false;
        }
        return this.elapsedMs == other.elapsedMs;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.gameId);
        // Long.hashCode folds each value's high and low 32 bits. For example, gameId 1 and
        // elapsedMs 500 give 31 * 1 + 500 = 531.
        return Long.hashCode(this.elapsedMs) + hash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = PlatformHelpers.newLongBuilder(this.gameId, "PlayDelta(gameId=", ", elapsedMs=");
        return u3.f(this.elapsedMs, ")", builder);
    }
}
