package unnamed;

import java.util.Map;

/**
 * What a source found for a game, as MetadataMerger merges it into the game's row (missing from
 * the first commit, written from the merger's calls; its fields are named after the games table's
 * columns they go to). sources maps an art kind's key, or "info" for the text fields, to the id of
 * the source that gave it ("user" for art the user picked). A ScrapeWrite carries one as its
 * update. The waiting scrape files name the same class GameMetadata (ArticleMetadataLoader builds one
 * from sixteen values whose types follow these fields' order; ScrapeSync and ContentInfoTask pass it on).
 */
public final class MetadataInput {
    public String description;
    public String developer;
    public String genre;
    public Integer releaseYear;
    public String players;
    public Float rating;
    public String coverThumbPath;
    public String coverPath;
    public String screenshotPath;
    public String videoPath;
    public Integer paletteColor;
    public String heroPath;
    public String logoPath;
    public String iconPath;
    public String titlePath;
    public final Map sources;

    public MetadataInput(Map sources) {
        this.sources = sources;
    }
}
