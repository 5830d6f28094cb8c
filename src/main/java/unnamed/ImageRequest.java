package unnamed;

import java.util.Objects;

/**
 * A game as the screens show it: the art picker reads its id and title, the detail screen
 * (GameDetailContent) and the game card's details (GameDetailsContent) its metadata and art.
 * Missing from the first commit; written from those reads, with only those members, made from a
 * games row ({@link #of}).
 */
public class ImageRequest {
    public final long id;
    public final String title;
    public final String systemId;
    public final Integer year;
    public final String developer;
    /** The games table has no publisher: always null. */
    public final String publisher;
    public final String players;
    public final Float rating;
    public final boolean favorite;
    public final String description;
    /** The genre. */
    public final String category;
    public final Long lastPlayed;
    public final int playCount;
    /** The header art: the hero image, else the background (the screenshot), else the side image (the cover). */
    public final String heroUrl;
    public final String backgroundUrl;
    public final String sideImageUrl;
    public final String heroVideo;
    public final String logoUrl;
    /** Which source gave each art kind and the text ("kind=source,..."; StateCollector.toMap reads it). */
    public final String artSources;

    public ImageRequest(long id, String title) {
        this(id, title, null, null, null, null, null, null, false, null, null, null, 0, null, null, null, null, null, null);
    }

    public ImageRequest(long id, String title, String systemId, Integer year, String developer, String publisher, String players,
            Float rating, boolean favorite, String description, String category, Long lastPlayed, int playCount, String heroUrl,
            String backgroundUrl, String sideImageUrl, String heroVideo, String logoUrl, String artSources) {
        this.id = id;
        this.title = title;
        this.systemId = systemId;
        this.year = year;
        this.developer = developer;
        this.publisher = publisher;
        this.players = players;
        this.rating = rating;
        this.favorite = favorite;
        this.description = description;
        this.category = category;
        this.lastPlayed = lastPlayed;
        this.playCount = playCount;
        this.heroUrl = heroUrl;
        this.backgroundUrl = backgroundUrl;
        this.sideImageUrl = sideImageUrl;
        this.heroVideo = heroVideo;
        this.logoUrl = logoUrl;
        this.artSources = artSources;
    }

    public static ImageRequest of(GameEntity game) {
        return new ImageRequest(game.getId(), game.getTitle(), game.getSystemId(), game.getReleaseYear(), game.getDeveloper(), null,
                game.getPlayers(), game.getRating(), game.getFavorite(), game.getDescription(), game.getGenre(), game.getLastPlayedAt(),
                game.getPlayCount(), game.getHeroPath(), game.getScreenshotPath(), game.getCoverPath(), game.getVideoPath(),
                game.getLogoPath(), game.getMediaSources());
    }

    private Object[] values() {
        return new Object[]{id, title, systemId, year, developer, publisher, players, rating, favorite, description, category,
                lastPlayed, playCount, heroUrl, backgroundUrl, sideImageUrl, heroVideo, logoUrl, artSources};
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageRequest && java.util.Arrays.equals(((ImageRequest) obj).values(), values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }
}
