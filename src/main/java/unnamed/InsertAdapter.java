/*
 * Turns a GameEntity into one row of the games table for Room. createQuery picks the statement
 * text by kind, and bind, through bindGame, fills its 40 placeholders in the same order as the
 * COLUMNS list. The text and number helpers let nullable fields become SQL NULL.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room insert adapters of the games table, chosen by kind: 3 inserts (a conflict aborts), 4 is the
 * plain insert that an upsert tries before it updates. An id of 0 is stored as NULL, so the row
 * gets a new id.
 */
public final class InsertAdapter extends EntityInsertAdapter<Object> {
    /**
     * The column list and the VALUES placeholders must keep the same order and count as bindGame's
     * indexes, so a new column needs its name here, one more ?, and a bind at the next index.
     */
    static final String COLUMNS = "`games` (`id`,`systemId`,`title`,`sortTitle`,`matchKey`,`fileName`,`documentUri`,`sizeBytes`,"
            + "`lastModified`,`regions`,`scanGeneration`,`favorite`,`lastPlayedAt`,`playCount`,`description`,`developer`,`genre`,"
            + "`releaseYear`,`players`,`rating`,`coverThumbPath`,`coverPath`,`screenshotPath`,`videoPath`,`paletteColor`,`scrapedAt`,"
            + "`scrapeFailed`,`emulatorOverride`,`launchDisplayOverride`,`heroPath`,`logoPath`,`iconPath`,`titlePath`,`mediaSources`,"
            + "`offline`,`playTimeMs`,`playSessions`,`playStatus`,`hidden`,`discs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 4, not only 3, gets the INSERT OR ABORT text.
        return kind == 4 ? "INSERT INTO " + COLUMNS : "INSERT OR ABORT INTO " + COLUMNS;
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // The entity must be a GameEntity; any other type fails with a ClassCastException before
        // anything is bound.
        bindGame(statement, (GameEntity) entity);
    }

    /** Binds the 40 columns of a game, in the table's order, to parameters 1 to 40. */
    static void bindGame(SQLiteStatement s, GameEntity g) {
        // Bound as a plain long; the nullif in the query, not this line, is what turns an id of 0
        // into NULL.
        s.bindLong(1, g.getId());
        s.bindText(2, g.getSystemId());
        s.bindText(3, g.getTitle());
        s.bindText(4, g.getSortTitle());
        s.bindText(5, g.getMatchKey());
        s.bindText(6, g.getFileName());
        s.bindText(7, g.getDocumentUri());
        s.bindLong(8, g.getSizeBytes());
        s.bindLong(9, g.getLastModified());
        text(s, 10, g.getRegions());
        s.bindLong(11, g.getScanGeneration());
        // Booleans are stored as 1 or 0, like the other flag columns below.
        s.bindLong(12, g.getFavorite() ? 1 : 0);
        number(s, 13, g.getLastPlayedAt());
        s.bindLong(14, g.getPlayCount());
        text(s, 15, g.getDescription());
        text(s, 16, g.getDeveloper());
        text(s, 17, g.getGenre());
        number(s, 18, g.getReleaseYear());
        text(s, 19, g.getPlayers());
        if (g.getRating() == null) {
            s.bindNull(20);
        } else {
            // The Float is widened to a double, so a rating of 4.5 binds as 4.5.
            s.bindDouble(20, g.getRating());
        }
        text(s, 21, g.getCoverThumbPath());
        text(s, 22, g.getCoverPath());
        text(s, 23, g.getScreenshotPath());
        text(s, 24, g.getVideoPath());
        number(s, 25, g.getPaletteColor());
        number(s, 26, g.getScrapedAt());
        s.bindLong(27, g.getScrapeFailed() ? 1 : 0);
        text(s, 28, g.getEmulatorOverride());
        text(s, 29, g.getLaunchDisplayOverride());
        text(s, 30, g.getHeroPath());
        text(s, 31, g.getLogoPath());
        text(s, 32, g.getIconPath());
        text(s, 33, g.getTitlePath());
        text(s, 34, g.getMediaSources());
        s.bindLong(35, g.getOffline() ? 1 : 0);
        s.bindLong(36, g.getPlayTimeMs());
        s.bindLong(37, g.getPlaySessions());
        s.bindLong(38, g.getPlayStatus());
        s.bindLong(39, g.getHidden() ? 1 : 0);
        text(s, 40, g.getDiscs());
    }

    /**
     * A null string binds NULL, so optional text columns are left empty in the row.
     */
    static void text(SQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindText(index, value);
        }
    }

    static void number(SQLiteStatement s, int index, Number value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            // Every Number is bound through longValue, so an Integer year of 1994 binds 1994,
            // while a fractional value would be cut to its whole part.
            s.bindLong(index, value.longValue());
        }
    }
}
