package unnamed;

/**
 * A game as the screens show it (the art picker reads its id and title). Missing from the first
 * commit; written from the art picker's reads, with only those members.
 */
public final class ImageRequest {
    public final long id;
    public final String title;

    public ImageRequest(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public static ImageRequest of(GameEntity game) {
        return new ImageRequest(game.getId(), game.getTitle());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageRequest && ((ImageRequest) obj).id == id && ((ImageRequest) obj).title.equals(title);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + title.hashCode();
    }
}
