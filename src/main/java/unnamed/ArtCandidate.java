package unnamed;

import java.io.IOException;

/**
 * One image an art source offers for a game (missing from the first commit, written from its
 * callers: the sources' fetchItems and the picker, which shows its label): the source's id, a
 * label, the image's address and how to download it.
 */
public final class ArtCandidate {
    /** Downloads a candidate's image; null when the server has none. */
    public interface Loader {
        byte[] load() throws IOException;
    }

    public final String source;
    public final String label;
    public final String url;
    public final Loader loader;

    public ArtCandidate(String source, String label, String url, Loader loader) {
        this.source = source;
        this.label = label;
        this.url = url;
        this.loader = loader;
    }

    public final byte[] load() throws IOException {
        return this.loader.load();
    }

    @Override
    public final String toString() {
        return "ArtCandidate(source=" + this.source + ", label=" + this.label + ", url=" + this.url + ")";
    }
}
