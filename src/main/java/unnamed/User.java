package unnamed;

/**
 * A game of SteamGridDB's search (missing from the first commit, written from RedditParser's
 * calls): its id, its name and whether SteamGridDB verified it.
 */
public final class User {
    public final long id;
    public final String name;
    public final boolean verified;

    public User(long id, String name, boolean verified) {
        this.id = id;
        this.name = name;
        this.verified = verified;
    }
}
