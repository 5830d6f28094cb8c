package unnamed;

/**
 * Instances made by this constructor always have kind COVER.
 */
public final class ArtPicker implements LoadFailure {
    public final long gameId;
    public final SourceKind kind;

    public ArtPicker(long l) {
        this.gameId = l;
        this.kind = SourceKind.COVER;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArtPicker)) {
                return false;
            }
            ArtPicker gameArtUpdate = (ArtPicker) obj;
            if (this.gameId != gameArtUpdate.gameId || this.kind != gameArtUpdate.kind) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances share a hash.
        return (Long.hashCode(this.gameId) * 31) + this.kind.hashCode();
    }

    public final String toString() {
        return "ArtPicker(gameId=" + this.gameId + ", kind=" + this.kind + ")";
    }
}
