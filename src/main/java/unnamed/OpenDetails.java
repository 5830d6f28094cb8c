/*
 * Route that carries only a game id, so two OpenDetails for the same game are equal, hash the same
 * and print the same.
 */
package unnamed;

public final class OpenDetails implements Route {
    public final long gameId;

    public OpenDetails(long gameId) {
        this.gameId = gameId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenDetails)) return false;
        return this.gameId == ((OpenDetails) other).gameId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.gameId);
    }

    @Override
    public final String toString() {
        return "OpenDetails(gameId=" + this.gameId + ")";
    }
}
