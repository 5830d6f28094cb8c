/*
 * Immutable key pairing a game id with a kind string. Equality and hashing both use the two
 * fields, so two requests for the same game and kind match in hash-based collections.
 */
package unnamed;

public final class CoverRequest {
    public final long gameId;
    public final String kind;

    public CoverRequest(long gameId, String kind) {
        this.gameId = gameId;
        this.kind = kind;
    }

    public final long getGameId() {
        return this.gameId;
    }

    public final String getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverRequest)) {
            return false;
        }
        CoverRequest other = (CoverRequest) obj;
        // kind must not be null, because both equals and hashCode call methods on it.
        return this.gameId == other.gameId && this.kind.equals(other.kind);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.gameId);
        // Example: gameId 1 has Long.hashCode 1, so the result is 31 plus the kind's hash.
        return (result * 31) + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoverRequest(gameId=").append(this.gameId).append(", kind=").append(this.kind).append(")").toString();
    }
}
