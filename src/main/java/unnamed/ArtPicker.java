package unnamed;

// LoadFailure here is the type ArtPicker implements, declared nowhere and only a type (src/main/java/unnamed/alias/LoadFailure.java).
import unnamed.alias.LoadFailure;
// SourceKind here is the build's ArtKind, the art kind with COVER (stubs/unnamed/alias/SourceKind.java).
import unnamed.alias.SourceKind;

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
