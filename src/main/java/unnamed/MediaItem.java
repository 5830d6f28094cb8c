package unnamed;

/**
 * An image of SteamGridDB (a grid, hero, logo or icon; missing from the first commit, written from
 * RedditParser's calls): its size (0 when not given), its address, style and language.
 */
public final class MediaItem {
    public final int width;
    public final int height;
    public final String url;
    public final String style;
    public final String language;

    public MediaItem(int width, int height, String url, String style, String language) {
        this.width = width;
        this.height = height;
        this.url = url;
        this.style = style;
        this.language = language;
    }
}
