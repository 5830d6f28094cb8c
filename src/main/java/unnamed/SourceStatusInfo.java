/*
 * Immutable pair of a source's health and the count of games waiting on it, with equality, hashing
 * and text built from both.
 */
package unnamed;

/**
 * Health of a source together with the number of games waiting on it.
 */
public final class SourceStatusInfo {
    public final SourceHealth health;
    public final int waitingGames;

    public SourceStatusInfo(final SourceHealth health, final int waitingGames) {
        this.health = health;
        this.waitingGames = waitingGames;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceStatusInfo)) return false;
        final SourceStatusInfo rhs = (SourceStatusInfo) other;
        // health must be non-null here and in hashCode; the count must match exactly.
        if (!this.health.equals(rhs.health)) return false;
        return this.waitingGames == rhs.waitingGames;
    }

    @Override
    public int hashCode() {
        int result = this.health.hashCode();
        // Example: a health hash of 7 with 2 waiting games gives 7 * 31 + 2 = 219.
        result = result * 31 + this.waitingGames;
        return result;
    }

    @Override
    public java.lang.String toString() {
        final StringBuilder builder = new StringBuilder("SourceStatusInfo(health=");
        builder.append(this.health);
        builder.append(", waitingGames=");
        builder.append(this.waitingGames);
        return builder.append(")").toString();
    }
}
