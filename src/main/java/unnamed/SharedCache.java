package unnamed;

/**
 * The cache SharedDefaults holds (missing from the first commit): built from its options; no line
 * shows more of it.
 */
public final class SharedCache {
    public final SharedOptions options;

    public SharedCache(SharedOptions options) {
        this.options = options;
    }
}
