/*
 * Route holding one long game id; two routes are equal exactly when their ids match, and the hash
 * is Long.hashCode of the id, so equal routes always hash alike.
 */
package unnamed;

public final class OpenArtPicker implements Route {
    public final long gameId;

    public OpenArtPicker(long j) {
        this.gameId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenArtPicker) {
            return this.gameId == ((OpenArtPicker) obj).gameId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.gameId);
    }

    @Override
    public final String toString() {
        return "OpenArtPicker(gameId=" + this.gameId + ")";
    }
}
