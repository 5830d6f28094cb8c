package unnamed;

public final class Folder implements Identifier {
    public final String uri;

    public Folder(String uri) {
        // A null uri throws NullPointerException. Equality and hashCode depend on uri alone.
        uri.getClass();
        this.uri = uri;
    }

    public final String getUri() {
        return this.uri;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Folder)) {
            return false;
        }
        return Objects2.areEqual(this.uri, ((Folder) o).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        String concatThreeStrings = "Folder(uri=" + this.uri + ")";
        return concatThreeStrings;
    }
}
