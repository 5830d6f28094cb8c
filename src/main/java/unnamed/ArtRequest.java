package unnamed;

/**
 * What an art source is asked about (missing from the first commit, written from the sources'
 * calls; the code also names it FetchContext, FetchRequest and ArtworkRequest): the game, its
 * system id, its ROM file name and size, and its title. The libretro source reads the system, the
 * file name as getQuery and the title as getId, as ThumbnailRepository.listThumbnails takes them.
 */
public class ArtRequest {
    public final long gameId;
    public final String system;
    public final String romName;
    public final long romSize;
    public final String title;

    public ArtRequest(long gameId, String system, String romName, long romSize, String title) {
        this.gameId = gameId;
        this.system = system;
        this.romName = romName;
        this.romSize = romSize;
        this.title = title;
    }

    /** The game's row, as a request. */
    public static ArtRequest of(GameEntity game) {
        return new ArtRequest(game.getId(), game.getSystemId(), game.getFileName(), game.getSizeBytes(), game.getTitle());
    }

    public final String getSystem() {
        return this.system;
    }

    public final String getQuery() {
        return this.romName;
    }

    public final String getId() {
        return this.title;
    }
}
