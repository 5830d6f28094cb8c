package unnamed;

/**
 * The data folder the setup picked, by its tree URI (missing from the first commit; written from
 * SetupState, which keeps and compares it).
 */
public final class DataFolder {
    public final String uri;

    public DataFolder(String uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DataFolder && ((DataFolder) obj).uri.equals(this.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
