package unnamed;

/** One game as the IGDB search answers it: name, summary, year, rating (0..1), genre, company and image ids. */
public final class GameInfo {
    public final String name;
    public final String summary;
    public final Integer year;
    public final Float rating;
    public final String genre;
    public final String company;
    public final String coverId;
    public final String screenshotId;

    public GameInfo(String name, String summary, Integer year, Float rating, String genre, String company, String coverId, String screenshotId) {
        this.name = name;
        this.summary = summary;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.company = company;
        this.coverId = coverId;
        this.screenshotId = screenshotId;
    }
}
