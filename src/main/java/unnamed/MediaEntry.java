package unnamed;

/** One media file of a scraped game: its kind ("box-2D", "ss", "wheel"...), region, address and format. */
public final class MediaEntry {
    public final String type;
    public final String region;
    public final String url;
    public final String format;

    public MediaEntry(String type, String region, String url, String format) {
        this.type = type;
        this.region = region;
        this.url = url;
        this.format = format;
    }
}
