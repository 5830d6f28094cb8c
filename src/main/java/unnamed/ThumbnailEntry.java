package unnamed;

/**
 * One image on the thumbnail server: the system's folder name and the image's name without its
 * ".png".
 */
public final class ThumbnailEntry {
    public final String system;
    public final String name;

    public ThumbnailEntry(String system, String name) {
        this.system = system;
        this.name = name;
    }

    public final String getSystem() {
        return this.system;
    }

    public final String getName() {
        return this.name;
    }
}
