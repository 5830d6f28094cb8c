package unnamed;

/**
 * The data folder as ArtworkFetcher's last kind reads it (missing from the first commit, written
 * from that call): the folder's tree, whose assets/systems/<id> holds a system's own art.
 */
public final class AssetSource {
    public final DocumentTreeStore store;

    public AssetSource(DocumentTreeStore store) {
        this.store = store;
    }
}
