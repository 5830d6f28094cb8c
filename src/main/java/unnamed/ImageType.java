package unnamed;

/** The thumbnail server's image folders of a system: box art, in-game snaps and title screens. */
public enum ImageType {
    BOXART("Named_Boxarts"),
    SNAP("Named_Snaps"),
    TITLE("Named_Titles");

    public final String pathSegment;

    ImageType(String pathSegment) {
        this.pathSegment = pathSegment;
    }

    public final String getPathSegment() {
        return this.pathSegment;
    }
}
