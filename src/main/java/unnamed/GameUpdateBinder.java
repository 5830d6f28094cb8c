/*
 * Writes one row of the games table from a snapshot of per-game values. The constructor captures
 * the values. transform, given a Database, prepares one UPDATE keyed by id, binds all ten
 * parameters in order and steps it once. Booleans are bound as 1 or 0 and null fields as SQL NULL.
 * The statement is closed whether binding and stepping succeed or throw.
 */
package unnamed;

import kotlin.Unit;

public final class GameUpdateBinder implements Transformer {
    public final boolean favorite;
    public final int playCount;
    public final Long lastPlayedAt;
    public final String emulatorOverride;
    public final String launchDisplayOverride;
    public final long playTimeMs;
    public final int playSessions;
    public final int playStatus;
    public final boolean hidden;
    public final long id;

    public GameUpdateBinder(boolean favorite, int playCount, Long lastPlayedAt, String emulatorOverride, String launchDisplayOverride, long playTimeMs, int playSessions, int playStatus, boolean hidden, long id) {
        this.favorite = favorite;
        this.playCount = playCount;
        this.lastPlayedAt = lastPlayedAt;
        this.emulatorOverride = emulatorOverride;
        this.launchDisplayOverride = launchDisplayOverride;
        this.playTimeMs = playTimeMs;
        this.playSessions = playSessions;
        this.playStatus = playStatus;
        this.hidden = hidden;
        this.id = id;
    }

    @Override
    public final Object transform(Object obj) {
        // Booleans are stored as integers: true binds 1 and false binds 0, and the same holds for
        // hidden below.
        int favorite = this.favorite ? 1 : 0;
        int playCount = this.playCount;
        long playTimeMs = this.playTimeMs;
        int playSessions = this.playSessions;
        int playStatus = this.playStatus;
        int hidden = this.hidden ? 1 : 0;
        long id = this.id;
        // The argument must be a Database; any other type throws ClassCastException before a
        // statement is prepared.
        Database database = (Database) obj;
        database.getClass();
        // Placeholders are 1-based and bound in column order, so placeholder 10 is the id in the
        // WHERE clause; reordering the SQL needs the bind indices changed to match.
        DatabaseCursor sQLiteConnection = database.prepare("UPDATE games SET favorite = ?, playCount = ?, lastPlayedAt = ?,\n        emulatorOverride = ?, launchDisplayOverride = ?,\n        playTimeMs = ?, playSessions = ?, playStatus = ?, hidden = ? WHERE id = ?");
        try {
            sQLiteConnection.bindLong(1, favorite);
            sQLiteConnection.bindLong(2, playCount);
            Long lastPlayedAt = this.lastPlayedAt;
            // A null lastPlayedAt is written as NULL rather than 0, which clears the column.
            if (lastPlayedAt == null) {
                sQLiteConnection.bindNull(3);
            } else {
                sQLiteConnection.bindLong(3, lastPlayedAt.longValue());
            }
            String emulatorOverride = this.emulatorOverride;
            if (emulatorOverride == null) {
                sQLiteConnection.bindNull(4);
            } else {
                sQLiteConnection.bindString(4, emulatorOverride);
            }
            String launchDisplayOverride = this.launchDisplayOverride;
            if (launchDisplayOverride == null) {
                sQLiteConnection.bindNull(5);
            } else {
                sQLiteConnection.bindString(5, launchDisplayOverride);
            }
            sQLiteConnection.bindLong(6, playTimeMs);
            sQLiteConnection.bindLong(7, playSessions);
            sQLiteConnection.bindLong(8, playStatus);
            sQLiteConnection.bindLong(9, hidden);
            sQLiteConnection.bindLong(10, id);
            // A single step runs the update; if no row has this id, the UPDATE changes no rows.
            sQLiteConnection.step();
        } catch (Throwable th) {
            sQLiteConnection.close();
            throw th;
        }
        sQLiteConnection.close();
        // The only effect is the row write, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
