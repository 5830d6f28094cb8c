package unnamed;

public final class Folder implements Identifier {
    public final String uri;
    // The same URI under the name TaggedLambda kind 20 reads it by (the download folder written back).
    public final String name;

    public Folder(String uri) {
        // A null uri throws NullPointerException. Equality and hashCode depend on uri alone.
        uri.getClass();
        this.uri = uri;
        this.name = uri;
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
