/*
 * Answers recent-play questions about the game library, and the byte mode chooses how. Modes 0 and
 * 1 both call GameDao.hasRecent with the stored limit, and mode 2 calls GameDao.hasRecentLimited.
 * Every other mode treats the argument as a Database and runs its own SQL over visible_games,
 * newest lastPlayedAt first, turning up to limit rows into GameEntity objects. Any throwable
 * raised on the way, checked or not, leaves transform unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

public final class RecentGamesQuery implements Transformer {
    public final byte mode;
    /**
     * Row cap, handed as-is to the GameDao calls or bound to the LIMIT placeholder in the SQL
     * path; for example 10 yields at most the ten most recently played games.
     */
    public final int limit;

    public RecentGamesQuery(int limit, byte mode) {
        this.mode = mode;
        this.limit = limit;
    }

    /**
     * The argument must be a GameDao for modes 0 to 2 and a Database otherwise; a wrong type fails
     * its cast with ClassCastException, which is rethrown as it is.
     */
    @Override
    public final Object transform(Object value) {
        try {
            byte b = mode;
            int i = limit;
            // Modes 0 and 1 run the same call, so only mode 2 and the default behave differently.
            switch (b) {
                case 0:
                    return ((GameDao) value).hasRecent(i);
                case 1:
                    return ((GameDao) value).hasRecent(i);
                case 2:
                    return ((GameDao) value).hasRecentLimited(i);
                default:
                    Database database = (Database) value;
                    // The WHERE clause drops games never played, and the descending ORDER BY puts
                    // the latest first, so LIMIT keeps the newest rows.
                    DatabaseCursor query = database.query("SELECT * FROM visible_games WHERE lastPlayedAt IS NOT NULL ORDER BY lastPlayedAt DESC LIMIT ?");
                    try {
                        // Placeholder indexes start at 1, so index 1 is the single ? in the LIMIT
                        // clause; the int widens to long without loss.
                        query.bindLong(1, (long) i);
                        // Each column position is looked up by name once, before the loop, so the
                        // per-row mapping below works with plain indexes.
                        int columnIndex = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "systemId");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "title");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "sortTitle");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "matchKey");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "fileName");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "documentUri");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "sizeBytes");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "lastModified");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "regions");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "scanGeneration");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "favorite");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "lastPlayedAt");
                        int columnIndex14 = CursorUtil.getColumnIndex(query, "playCount");
                        int columnIndex15 = CursorUtil.getColumnIndex(query, "description");
                        int columnIndex16 = CursorUtil.getColumnIndex(query, "developer");
                        int columnIndex17 = CursorUtil.getColumnIndex(query, "genre");
                        int columnIndex18 = CursorUtil.getColumnIndex(query, "releaseYear");
                        int columnIndex19 = CursorUtil.getColumnIndex(query, "players");
                        int columnIndex20 = CursorUtil.getColumnIndex(query, "rating");
                        int columnIndex21 = CursorUtil.getColumnIndex(query, "coverThumbPath");
                        int columnIndex22 = CursorUtil.getColumnIndex(query, "coverPath");
                        int columnIndex23 = CursorUtil.getColumnIndex(query, "screenshotPath");
                        int columnIndex24 = CursorUtil.getColumnIndex(query, "videoPath");
                        int columnIndex25 = CursorUtil.getColumnIndex(query, "paletteColor");
                        int columnIndex26 = CursorUtil.getColumnIndex(query, "scrapedAt");
                        int columnIndex27 = CursorUtil.getColumnIndex(query, "scrapeFailed");
                        int columnIndex28 = CursorUtil.getColumnIndex(query, "emulatorOverride");
                        int columnIndex29 = CursorUtil.getColumnIndex(query, "launchDisplayOverride");
                        int columnIndex30 = CursorUtil.getColumnIndex(query, "heroPath");
                        int columnIndex31 = CursorUtil.getColumnIndex(query, "logoPath");
                        int columnIndex32 = CursorUtil.getColumnIndex(query, "iconPath");
                        int columnIndex33 = CursorUtil.getColumnIndex(query, "titlePath");
                        int columnIndex34 = CursorUtil.getColumnIndex(query, "mediaSources");
                        int columnIndex35 = CursorUtil.getColumnIndex(query, "offline");
                        int columnIndex36 = CursorUtil.getColumnIndex(query, "playTimeMs");
                        int columnIndex37 = CursorUtil.getColumnIndex(query, "playSessions");
                        int columnIndex38 = CursorUtil.getColumnIndex(query, "playStatus");
                        int columnIndex39 = CursorUtil.getColumnIndex(query, "hidden");
                        int columnIndex40 = CursorUtil.getColumnIndex(query, "discs");
                        // Starts empty, so a query that matches no rows, or a limit of 0, returns
                        // an empty list rather than null.
                        ArrayList arrayList = new ArrayList();
                        while (query.next()) {
                            // Arguments are positional and must follow GameEntity's constructor
                            // order. Required columns are read directly, while nullable ones are
                            // tested with isNull first and boxed. favorite, scrapeFailed, offline
                            // and hidden are stored as integers, where any nonzero value becomes
                            // true. rating is read as a double and narrowed to float, and several
                            // long columns are narrowed to int.
                            arrayList.add(new GameEntity(query.getLong(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), query.getString(columnIndex4), query.getString(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getLong(columnIndex8), query.getLong(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.getLong(columnIndex11), ((int) query.getLong(columnIndex12)) != 0, query.isNull(columnIndex13) ? null : Long.valueOf(query.getLong(columnIndex13)), (int) query.getLong(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15), query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : Integer.valueOf((int) query.getLong(columnIndex18)), query.isNull(columnIndex19) ? null : query.getString(columnIndex19), query.isNull(columnIndex20) ? null : Float.valueOf((float) query.getDouble(columnIndex20)), query.isNull(columnIndex21) ? null : query.getString(columnIndex21), query.isNull(columnIndex22) ? null : query.getString(columnIndex22), query.isNull(columnIndex23) ? null : query.getString(columnIndex23), query.isNull(columnIndex24) ? null : query.getString(columnIndex24), query.isNull(columnIndex25) ? null : Integer.valueOf((int) query.getLong(columnIndex25)), query.isNull(columnIndex26) ? null : Long.valueOf(query.getLong(columnIndex26)), ((int) query.getLong(columnIndex27)) != 0, query.isNull(columnIndex28) ? null : query.getString(columnIndex28), query.isNull(columnIndex29) ? null : query.getString(columnIndex29), query.isNull(columnIndex30) ? null : query.getString(columnIndex30), query.isNull(columnIndex31) ? null : query.getString(columnIndex31), query.isNull(columnIndex32) ? null : query.getString(columnIndex32), query.isNull(columnIndex33) ? null : query.getString(columnIndex33), query.isNull(columnIndex34) ? null : query.getString(columnIndex34), ((int) query.getLong(columnIndex35)) != 0, query.getLong(columnIndex36), (int) query.getLong(columnIndex37), (int) query.getLong(columnIndex38), ((int) query.getLong(columnIndex39)) != 0, query.isNull(columnIndex40) ? null : query.getString(columnIndex40)));
                        }
                        return arrayList;
                    } finally {
                        // Runs whether the loop finishes or a read throws, so the cursor is closed
                        // on both paths before the list or the exception leaves.
                        query.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the DAO or cursor pass through unchanged, although transform
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
