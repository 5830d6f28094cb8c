/*
 * Binds a long key and a stage byte, then on each transform call runs one of sixteen operations on
 * the argument: preparing a draw node, setting a layout request, one SQL read or write on a
 * database, or storing a timestamp in a settings map. The stage picks the branch and fixes what
 * the argument is cast to. The key plays a different role per stage: a row id, parent id, folder
 * id, collection id, scrape request id, an endedAt value, or the timestamp itself. Each database
 * branch prepares one statement, binds the key as its only parameter, steps the cursor and closes
 * it in a finally block. Any throwable, checked or not, leaves transform unwrapped through
 * rethrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * transform is the only public entry point; the four private helpers are reached only through
 * stages 12 to 15, each of which passes the transform argument straight through.
 */
public final class DbBlockTask implements Transformer {
    /**
     * Chooses the branch in transform: values 0 to 15 each select one operation, and any other
     * byte, negative ones included, falls to the default branch and returns Unit.
     */
    public final byte stage;
    /**
     * Bound as the single parameter of every statement, or otherwise fed into the operation; which
     * column or setting it stands for depends entirely on stage.
     */
    public final long key;

    /**
     * The parameter order (key, then stage) is the reverse of the field declaration order, so
     * callers must pass the long first.
     */
    public DbBlockTask(long key, byte stage) {
        this.stage = stage;
        this.key = key;
    }

    /**
     * Reads one row of the games table by id and maps it into a GameEntity, or returns null when
     * no row matches; reached through stage 13.
     */
    private final Object loadGame(Object o) throws Exception {
        // Copies the field into a local so the bind below uses the value the task was built with.
        long key = this.key;
        Database database = (Database) o;
        // Calling getClass on a null argument throws NullPointerException here, before any
        // statement is prepared, so a null database fails fast.
        database.getClass();
        DatabaseCursor cursor = database.prepare("SELECT * FROM games WHERE id = ?");
        Object result;
        try {
            cursor.bindLong(1, key);
            // All column indexes are resolved before moveToNext; each colX value is passed to the
            // cursor getters below, so every name listed must match a column of the query result.
            int colId = dk3.k(cursor, "id");
            int colSystemId = dk3.k(cursor, "systemId");
            int colTitle = dk3.k(cursor, "title");
            int colSortTitle = dk3.k(cursor, "sortTitle");
            int colMatchKey = dk3.k(cursor, "matchKey");
            int colFileName = dk3.k(cursor, "fileName");
            int colDocumentUri = dk3.k(cursor, "documentUri");
            int colSizeBytes = dk3.k(cursor, "sizeBytes");
            int colLastModified = dk3.k(cursor, "lastModified");
            int colRegions = dk3.k(cursor, "regions");
            int colScanGeneration = dk3.k(cursor, "scanGeneration");
            int colFavorite = dk3.k(cursor, "favorite");
            int colLastPlayedAt = dk3.k(cursor, "lastPlayedAt");
            int colPlayCount = dk3.k(cursor, "playCount");
            int colDescription = dk3.k(cursor, "description");
            int colDeveloper = dk3.k(cursor, "developer");
            int colGenre = dk3.k(cursor, "genre");
            int colReleaseYear = dk3.k(cursor, "releaseYear");
            int colPlayers = dk3.k(cursor, "players");
            int colRating = dk3.k(cursor, "rating");
            int colCoverThumbPath = dk3.k(cursor, "coverThumbPath");
            int colCoverPath = dk3.k(cursor, "coverPath");
            int colScreenshotPath = dk3.k(cursor, "screenshotPath");
            int colVideoPath = dk3.k(cursor, "videoPath");
            int colPaletteColor = dk3.k(cursor, "paletteColor");
            int colScrapedAt = dk3.k(cursor, "scrapedAt");
            int colScrapeFailed = dk3.k(cursor, "scrapeFailed");
            int colEmulatorOverride = dk3.k(cursor, "emulatorOverride");
            int colLaunchDisplayOverride = dk3.k(cursor, "launchDisplayOverride");
            int colHeroPath = dk3.k(cursor, "heroPath");
            int colLogoPath = dk3.k(cursor, "logoPath");
            int colIconPath = dk3.k(cursor, "iconPath");
            int colTitlePath = dk3.k(cursor, "titlePath");
            int colMediaSources = dk3.k(cursor, "mediaSources");
            int colOffline = dk3.k(cursor, "offline");
            int colPlayTimeMs = dk3.k(cursor, "playTimeMs");
            int colPlaySessions = dk3.k(cursor, "playSessions");
            int colPlayStatus = dk3.k(cursor, "playStatus");
            int colHidden = dk3.k(cursor, "hidden");
            int colDiscs = dk3.k(cursor, "discs");
            // Only the first row is read; any further rows the cursor could yield are never
            // visited.
            boolean hasRow = cursor.moveToNext();
            // Both stay null unless a row is found, so an id with no row makes the method return
            // null.
            String discs = null;
            result = null;
            if (hasRow) {
                // These first columns are read without an isNull check, so the mapping treats id,
                // systemId, title, sortTitle, matchKey, fileName and documentUri as always
                // present.
                long id = cursor.getLong(colId);
                String systemId = cursor.getString(colSystemId);
                String title = cursor.getString(colTitle);
                String sortTitle = cursor.getString(colSortTitle);
                String matchKey = cursor.getString(colMatchKey);
                String fileName = cursor.getString(colFileName);
                String documentUri = cursor.getString(colDocumentUri);
                long sizeBytes = cursor.getLong(colSizeBytes);
                long lastModified = cursor.getLong(colLastModified);
                // Nullable text columns follow one pattern: isNull is checked first and yields
                // Java null, otherwise the string is read.
                String regions = cursor.isNull(colRegions) ? null : cursor.getString(colRegions);
                long scanGeneration = cursor.getLong(colScanGeneration);
                // Integer flags become booleans by comparing with zero after narrowing the long to
                // int, so only the low 32 bits decide: a stored 1 or 2 gives true, 0 gives false.
                boolean favorite = (int) cursor.getLong(colFavorite) != 0;
                // Nullable numbers are boxed, so a NULL lastPlayedAt reaches the entity as null
                // rather than 0.
                Long lastPlayedAt = cursor.isNull(colLastPlayedAt) ? null : Long.valueOf(cursor.getLong(colLastPlayedAt));
                // The stored long is narrowed to int; values within the int range pass through
                // unchanged, larger ones keep only their low 32 bits.
                int playCount = (int) cursor.getLong(colPlayCount);
                String description = cursor.isNull(colDescription) ? null : cursor.getString(colDescription);
                String developer = cursor.isNull(colDeveloper) ? null : cursor.getString(colDeveloper);
                String genre = cursor.isNull(colGenre) ? null : cursor.getString(colGenre);
                // NULL gives a null Integer; otherwise the long is narrowed, so a stored 1998
                // becomes Integer 1998.
                Integer releaseYear = cursor.isNull(colReleaseYear) ? null : Integer.valueOf((int) cursor.getLong(colReleaseYear));
                String players = cursor.isNull(colPlayers) ? null : cursor.getString(colPlayers);
                // The column is read as a double and narrowed to float, so a stored 4.25 stays
                // exactly 4.25 while values with more precision are rounded to the nearest float.
                Float rating = cursor.isNull(colRating) ? null : Float.valueOf((float) cursor.getDouble(colRating));
                String coverThumbPath = cursor.isNull(colCoverThumbPath) ? null : cursor.getString(colCoverThumbPath);
                String coverPath = cursor.isNull(colCoverPath) ? null : cursor.getString(colCoverPath);
                String screenshotPath = cursor.isNull(colScreenshotPath) ? null : cursor.getString(colScreenshotPath);
                String videoPath = cursor.isNull(colVideoPath) ? null : cursor.getString(colVideoPath);
                // Read as a long and narrowed to a boxed Integer, keeping the low 32 bits of the
                // stored value.
                Integer paletteColor = cursor.isNull(colPaletteColor) ? null : Integer.valueOf((int) cursor.getLong(colPaletteColor));
                Long scrapedAt = cursor.isNull(colScrapedAt) ? null : Long.valueOf(cursor.getLong(colScrapedAt));
                boolean scrapeFailed = (int) cursor.getLong(colScrapeFailed) != 0;
                String emulatorOverride = cursor.isNull(colEmulatorOverride) ? null : cursor.getString(colEmulatorOverride);
                String launchDisplayOverride = cursor.isNull(colLaunchDisplayOverride) ? null : cursor.getString(colLaunchDisplayOverride);
                String heroPath = cursor.isNull(colHeroPath) ? null : cursor.getString(colHeroPath);
                String logoPath = cursor.isNull(colLogoPath) ? null : cursor.getString(colLogoPath);
                String iconPath = cursor.isNull(colIconPath) ? null : cursor.getString(colIconPath);
                String titlePath = cursor.isNull(colTitlePath) ? null : cursor.getString(colTitlePath);
                String mediaSources = cursor.isNull(colMediaSources) ? null : cursor.getString(colMediaSources);
                // Same zero test as favorite and scrapeFailed: any nonzero low 32 bits mean true.
                boolean offline = (int) cursor.getLong(colOffline) != 0;
                // Kept as a full long, unlike the session and status counters below, which are
                // narrowed to int.
                long playTimeMs = cursor.getLong(colPlayTimeMs);
                int playSessions = (int) cursor.getLong(colPlaySessions);
                int playStatus = (int) cursor.getLong(colPlayStatus);
                boolean hidden = (int) cursor.getLong(colHidden) != 0;
                // discs is the last constructor argument; it stays null when the column is NULL.
                if (!cursor.isNull(colDiscs)) {
                    discs = cursor.getString(colDiscs);
                    result = discs;
                }
                // The forty arguments follow the same order as the column lookups above; adding or
                // moving a column means changing both lists and the GameEntity constructor
                // together.
                result = new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri, sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount, description, developer, genre, releaseYear, players, rating, coverThumbPath,
                        coverPath, screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed, emulatorOverride, launchDisplayOverride, heroPath, logoPath, iconPath, titlePath, mediaSources, offline, playTimeMs, playSessions, playStatus, hidden, discs);
            }
        } finally {
            // Closing in finally releases the cursor even when a read or the entity constructor
            // throws.
            cursor.close();
        }
        // Either the mapped GameEntity or null when the query returned no row.
        return result;
    }

    /**
     * Moves one scrape_request row back to QUEUED, but only if its id equals the key and its state
     * is RUNNING; rows in any other state are left untouched. Reached through stage 12.
     */
    private final Object requeueRunningScrapes(Object o) throws Exception {
        long key = this.key;
        Database database = (Database) o;
        database.getClass();
        DatabaseCursor cursor = database.prepare("UPDATE scrape_request SET state = 'QUEUED' WHERE id = ? AND state = 'RUNNING'");
        try {
            cursor.bindLong(1, key);
            // Stepping the cursor once runs the UPDATE; the boolean it returns is ignored because
            // the statement yields no rows.
            cursor.moveToNext();
        } finally {
            cursor.close();
        }
        // Returns Unit so the stage has a non-null result like the other write stages.
        return Unit.INSTANCE;
    }

    /**
     * Marks every scrape_request row that is QUEUED or RUNNING as STOPPED, whatever its id;
     * reached through stage 14.
     */
    private final Object stopScrapeRequests(Object o) throws Exception {
        long key = this.key;
        Database database = (Database) o;
        database.getClass();
        // The only placeholder is endedAt, so here the key is a time value rather than an id: with
        // key 1700 every matching row gets endedAt 1700.
        DatabaseCursor cursor = database.prepare("UPDATE scrape_request SET state = 'STOPPED', endedAt = ? WHERE state IN ('QUEUED', 'RUNNING')");
        try {
            cursor.bindLong(1, key);
            // The single step executes the UPDATE; rows already STOPPED or in any other state are
            // not matched by the WHERE clause.
            cursor.moveToNext();
        } finally {
            cursor.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the key into the settings map under SettingsKeys.timestamp; reached through stage 15
     * with a SettingsMap argument.
     */
    private final Object setTimestamp(Object o) {
        SettingsMap settings = (SettingsMap) o;
        // Fails with NullPointerException before the put when the argument is null.
        settings.getClass();
        NamedKey timestampKey = SettingsKeys.timestamp;
        long key = this.key;
        // Negative values are stored as zero.
        settings.put(timestampKey, key < 0L ? 0L : key);
        return e66.a;
    }



    /**
     * Dispatches on stage and casts the argument to the type that branch expects; a wrong argument
     * type throws ClassCastException, which passes out unchanged through the catch below.
     */
    @Override
    public final Object transform(Object o) {
        try {
            byte stage = this.stage;
            // result starts as null and stays null in the read stages when no row matches, which
            // is what those stages return in that case.
            String discs = null;
            Object result = null;
            // Returned by the write and UI stages and by the default branch, so those stages never
            // return null.
            Unit unit = Unit.INSTANCE;
            long key = this.key;
            // The stage selects which operation runs with the bound key.
            switch (stage) {
                case 0:
                    {
                        // Stage 0 builds an animated draw node sized from the modifier's packed
                        // size.
                        DrawNodeScope node = (DrawNodeScope) o;
                        // The upper 32 bits of the packed size are reinterpreted as float bits and
                        // halved: if those bits encode 200.0f, halfSize is 100.0f.
                        float halfSize = Float.intBitsToFloat((int) (node.modifier.getPackedSize() >> 32)) / 2.0F;
                        // The bitmap is created from the same node and half size that the
                        // animation step receives, so both work at that size.
                        Bitmap2 bitmap = UiUtils.createBitmap(node, halfSize);
                        // The key seeds the Ticker together with the constant 5; both go into the
                        // step built below.
                        Ticker ticker = new Ticker(key, 5);
                        // Returns whatever createNode yields for the AnimateStep, built with step
                        // kind byte 0.
                        return node.createNode(new AnimateStep(halfSize, bitmap, ticker, (byte) 0));
                    }
                case 1:
                    {
                        // Stage 1 stores a layout request on the scope and returns Unit.
                        ModifierScope scope = (ModifierScope) o;
                        LayoutKey layoutKey = LayoutKeys.layoutRequest;
                        z45 alignment = z45.Middle;
                        FocusKind focusKind = FocusKind.Cursor;
                        long keyValue = this.key;
                        // The request combines FocusKind.Cursor, the key, z45.Middle and true; it
                        // replaces whatever the scope held under LayoutKeys.layoutRequest.
                        scope.set(layoutKey, new LayoutRequest(focusKind, keyValue, alignment, true));
                        return unit;
                    }
                case 2:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 2 lists the home entries whose parent is the key, ordered by
                        // position, as HomeEntryEntity objects.
                        DatabaseCursor cursor = database.prepare("SELECT * FROM home_entries WHERE parentId = ? ORDER BY position");
                        ArrayList list;
                        try {
                            cursor.bindLong(1, key);
                            // Indexes are resolved once, before the loop, and reused for every
                            // row.
                            int colId = dk3.k(cursor, "id");
                            int colParentId = dk3.k(cursor, "parentId");
                            int colPosition = dk3.k(cursor, "position");
                            int colFolderId = dk3.k(cursor, "folderId");
                            int colGameId = dk3.k(cursor, "gameId");
                            int colPackageName = dk3.k(cursor, "packageName");
                            int colWidget = dk3.k(cursor, "widget");
                            int colW = dk3.k(cursor, "w");
                            int colH = dk3.k(cursor, "h");
                            list = new ArrayList<>();
                            // Every matching row is mapped; no match returns an empty list rather
                            // than null.
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(colId);
                                long parentId = cursor.getLong(colParentId);
                                // position is narrowed from long to int.
                                int position = (int) cursor.getLong(colPosition);
                                // folderId and gameId are boxed and may be null, so an entry can
                                // carry either reference or neither.
                                Long folderId = cursor.isNull(colFolderId) ? null : Long.valueOf(cursor.getLong(colFolderId));
                                Long gameId = cursor.isNull(colGameId) ? null : Long.valueOf(cursor.getLong(colGameId));
                                String packageName = cursor.isNull(colPackageName) ? null : cursor.getString(colPackageName);
                                String widget = cursor.isNull(colWidget) ? null : cursor.getString(colWidget);
                                // The w and h columns are narrowed to int and passed as the width
                                // and height arguments.
                                int width = (int) cursor.getLong(colW);
                                int height = (int) cursor.getLong(colH);
                                list.add(new HomeEntryEntity(id, parentId, position, folderId, gameId, packageName, widget, width, height));
                            }
                        } finally {
                            cursor.close();
                        }
                        // The list holds one entity per row, in position order.
                        return list;
                    }
                case 3:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 3 deletes every home entry whose folderId equals the key and
                        // returns Unit; entries with a null folderId are never matched.
                        DatabaseCursor cursor = database.prepare("DELETE FROM home_entries WHERE folderId = ?");
                        try {
                            cursor.bindLong(1, key);
                            // One step executes the DELETE; its return value is not used.
                            cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 4 deletes the folders row with id equal to the key; this stage
                        // touches only the folders table, while stage 3 is the one that removes
                        // home_entries rows by folderId.
                        DatabaseCursor cursor = database.prepare("DELETE FROM folders WHERE id = ?");
                        try {
                            cursor.bindLong(1, key);
                            cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 5 returns the highest position among the key's children. COALESCE
                        // turns the NULL that MAX gives over no rows into -1: children at
                        // positions 0, 1 and 4 give 4, no children give -1.
                        DatabaseCursor cursor = database.prepare("SELECT COALESCE(MAX(position), -1) FROM home_entries WHERE parentId = ?");
                        int maxPosition;
                        try {
                            cursor.bindLong(1, key);
                            // The aggregate normally yields one row; the 0 fallback applies only
                            // if the cursor produces no row at all.
                            maxPosition = cursor.moveToNext() ? (int) cursor.getLong(0) : 0;
                        } finally {
                            cursor.close();
                        }
                        // The int result is autoboxed to Integer on return.
                        return maxPosition;
                    }
                case 6:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 6 deletes the single home entry whose id is the key and returns
                        // Unit.
                        DatabaseCursor cursor = database.prepare("DELETE FROM home_entries WHERE id = ?");
                        try {
                            cursor.bindLong(1, key);
                            cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                        return unit;
                    }
                case 7:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 7 lists the game ids of the collection given by the key, oldest
                        // addedAt first.
                        DatabaseCursor cursor = database.prepare("SELECT gameId FROM collection_games WHERE collectionId = ? ORDER BY addedAt");
                        ArrayList list;
                        try {
                            cursor.bindLong(1, key);
                            list = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                // Column 0 is the only selected column; each id is boxed into a
                                // Long. No rows give an empty list.
                                list.add(Long.valueOf(cursor.getLong(0)));
                            }
                        } finally {
                            cursor.close();
                        }
                        return list;
                    }
                case 8:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 8 maps one row of visible_games with the same forty columns and
                        // conversions that loadGame uses for the games table.
                        DatabaseCursor cursor = database.prepare("SELECT * FROM visible_games WHERE id = ?");
                        try {
                            cursor.bindLong(1, key);
                            int colId = dk3.k(cursor, "id");
                            int colSystemId = dk3.k(cursor, "systemId");
                            int colTitle = dk3.k(cursor, "title");
                            int colSortTitle = dk3.k(cursor, "sortTitle");
                            int colMatchKey = dk3.k(cursor, "matchKey");
                            int colFileName = dk3.k(cursor, "fileName");
                            int colDocumentUri = dk3.k(cursor, "documentUri");
                            int colSizeBytes = dk3.k(cursor, "sizeBytes");
                            int colLastModified = dk3.k(cursor, "lastModified");
                            int colRegions = dk3.k(cursor, "regions");
                            int colScanGeneration = dk3.k(cursor, "scanGeneration");
                            int colFavorite = dk3.k(cursor, "favorite");
                            int colLastPlayedAt = dk3.k(cursor, "lastPlayedAt");
                            int colPlayCount = dk3.k(cursor, "playCount");
                            int colDescription = dk3.k(cursor, "description");
                            int colDeveloper = dk3.k(cursor, "developer");
                            int colGenre = dk3.k(cursor, "genre");
                            int colReleaseYear = dk3.k(cursor, "releaseYear");
                            int colPlayers = dk3.k(cursor, "players");
                            int colRating = dk3.k(cursor, "rating");
                            int colCoverThumbPath = dk3.k(cursor, "coverThumbPath");
                            int colCoverPath = dk3.k(cursor, "coverPath");
                            int colScreenshotPath = dk3.k(cursor, "screenshotPath");
                            int colVideoPath = dk3.k(cursor, "videoPath");
                            int colPaletteColor = dk3.k(cursor, "paletteColor");
                            int colScrapedAt = dk3.k(cursor, "scrapedAt");
                            int colScrapeFailed = dk3.k(cursor, "scrapeFailed");
                            int colEmulatorOverride = dk3.k(cursor, "emulatorOverride");
                            int colLaunchDisplayOverride = dk3.k(cursor, "launchDisplayOverride");
                            int colHeroPath = dk3.k(cursor, "heroPath");
                            int colLogoPath = dk3.k(cursor, "logoPath");
                            int colIconPath = dk3.k(cursor, "iconPath");
                            int colTitlePath = dk3.k(cursor, "titlePath");
                            int colMediaSources = dk3.k(cursor, "mediaSources");
                            int colOffline = dk3.k(cursor, "offline");
                            int colPlayTimeMs = dk3.k(cursor, "playTimeMs");
                            int colPlaySessions = dk3.k(cursor, "playSessions");
                            int colPlayStatus = dk3.k(cursor, "playStatus");
                            int colHidden = dk3.k(cursor, "hidden");
                            int colDiscs = dk3.k(cursor, "discs");
                            // Only the first row is read; with no row, result stays null and is
                            // returned as such.
                            if (cursor.moveToNext()) {
                                long id = cursor.getLong(colId);
                                String systemId = cursor.getString(colSystemId);
                                String title = cursor.getString(colTitle);
                                String sortTitle = cursor.getString(colSortTitle);
                                String matchKey = cursor.getString(colMatchKey);
                                String fileName = cursor.getString(colFileName);
                                String documentUri = cursor.getString(colDocumentUri);
                                long sizeBytes = cursor.getLong(colSizeBytes);
                                long lastModified = cursor.getLong(colLastModified);
                                String regions = cursor.isNull(colRegions) ? null : cursor.getString(colRegions);
                                long scanGeneration = cursor.getLong(colScanGeneration);
                                boolean favorite = (int) cursor.getLong(colFavorite) != 0;
                                Long lastPlayedAt = cursor.isNull(colLastPlayedAt) ? null : Long.valueOf(cursor.getLong(colLastPlayedAt));
                                int playCount = (int) cursor.getLong(colPlayCount);
                                String description = cursor.isNull(colDescription) ? null : cursor.getString(colDescription);
                                String developer = cursor.isNull(colDeveloper) ? null : cursor.getString(colDeveloper);
                                String genre = cursor.isNull(colGenre) ? null : cursor.getString(colGenre);
                                Integer releaseYear = cursor.isNull(colReleaseYear) ? null : Integer.valueOf((int) cursor.getLong(colReleaseYear));
                                String players = cursor.isNull(colPlayers) ? null : cursor.getString(colPlayers);
                                Float rating = cursor.isNull(colRating) ? null : Float.valueOf((float) cursor.getDouble(colRating));
                                String coverThumbPath = cursor.isNull(colCoverThumbPath) ? null : cursor.getString(colCoverThumbPath);
                                String coverPath = cursor.isNull(colCoverPath) ? null : cursor.getString(colCoverPath);
                                String screenshotPath = cursor.isNull(colScreenshotPath) ? null : cursor.getString(colScreenshotPath);
                                String videoPath = cursor.isNull(colVideoPath) ? null : cursor.getString(colVideoPath);
                                Integer paletteColor = cursor.isNull(colPaletteColor) ? null : Integer.valueOf((int) cursor.getLong(colPaletteColor));
                                Long scrapedAt = cursor.isNull(colScrapedAt) ? null : Long.valueOf(cursor.getLong(colScrapedAt));
                                boolean scrapeFailed = (int) cursor.getLong(colScrapeFailed) != 0;
                                String emulatorOverride = cursor.isNull(colEmulatorOverride) ? null : cursor.getString(colEmulatorOverride);
                                String launchDisplayOverride = cursor.isNull(colLaunchDisplayOverride) ? null : cursor.getString(colLaunchDisplayOverride);
                                String heroPath = cursor.isNull(colHeroPath) ? null : cursor.getString(colHeroPath);
                                String logoPath = cursor.isNull(colLogoPath) ? null : cursor.getString(colLogoPath);
                                String iconPath = cursor.isNull(colIconPath) ? null : cursor.getString(colIconPath);
                                String titlePath = cursor.isNull(colTitlePath) ? null : cursor.getString(colTitlePath);
                                String mediaSources = cursor.isNull(colMediaSources) ? null : cursor.getString(colMediaSources);
                                boolean offline = (int) cursor.getLong(colOffline) != 0;
                                long playTimeMs = cursor.getLong(colPlayTimeMs);
                                int playSessions = (int) cursor.getLong(colPlaySessions);
                                int playStatus = (int) cursor.getLong(colPlayStatus);
                                boolean hidden = (int) cursor.getLong(colHidden) != 0;
                                if (!cursor.isNull(colDiscs)) {
                                    discs = cursor.getString(colDiscs);
                                    result = discs;
                                }
                                result = new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri, sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount, description, developer, genre, releaseYear,
                                        players, rating, coverThumbPath, coverPath, screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed, emulatorOverride, launchDisplayOverride, heroPath, logoPath, iconPath, titlePath, mediaSources, offline, playTimeMs, playSessions, playStatus, hidden, discs);
                            }
                        } finally {
                            cursor.close();
                        }
                        // A GameEntity, or null when the id has no row in visible_games.
                        return result;
                    }
                case 9:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 9 runs the same visible_games query and mapping as stage 8 and
                        // returns the same kind of result.
                        DatabaseCursor cursor = database.prepare("SELECT * FROM visible_games WHERE id = ?");
                        try {
                            cursor.bindLong(1, key);
                            int colId = dk3.k(cursor, "id");
                            int colSystemId = dk3.k(cursor, "systemId");
                            int colTitle = dk3.k(cursor, "title");
                            int colSortTitle = dk3.k(cursor, "sortTitle");
                            int colMatchKey = dk3.k(cursor, "matchKey");
                            int colFileName = dk3.k(cursor, "fileName");
                            int colDocumentUri = dk3.k(cursor, "documentUri");
                            int colSizeBytes = dk3.k(cursor, "sizeBytes");
                            int colLastModified = dk3.k(cursor, "lastModified");
                            int colRegions = dk3.k(cursor, "regions");
                            int colScanGeneration = dk3.k(cursor, "scanGeneration");
                            int colFavorite = dk3.k(cursor, "favorite");
                            int colLastPlayedAt = dk3.k(cursor, "lastPlayedAt");
                            int colPlayCount = dk3.k(cursor, "playCount");
                            int colDescription = dk3.k(cursor, "description");
                            int colDeveloper = dk3.k(cursor, "developer");
                            int colGenre = dk3.k(cursor, "genre");
                            int colReleaseYear = dk3.k(cursor, "releaseYear");
                            int colPlayers = dk3.k(cursor, "players");
                            int colRating = dk3.k(cursor, "rating");
                            int colCoverThumbPath = dk3.k(cursor, "coverThumbPath");
                            int colCoverPath = dk3.k(cursor, "coverPath");
                            int colScreenshotPath = dk3.k(cursor, "screenshotPath");
                            int colVideoPath = dk3.k(cursor, "videoPath");
                            int colPaletteColor = dk3.k(cursor, "paletteColor");
                            int colScrapedAt = dk3.k(cursor, "scrapedAt");
                            int colScrapeFailed = dk3.k(cursor, "scrapeFailed");
                            int colEmulatorOverride = dk3.k(cursor, "emulatorOverride");
                            int colLaunchDisplayOverride = dk3.k(cursor, "launchDisplayOverride");
                            int colHeroPath = dk3.k(cursor, "heroPath");
                            int colLogoPath = dk3.k(cursor, "logoPath");
                            int colIconPath = dk3.k(cursor, "iconPath");
                            int colTitlePath = dk3.k(cursor, "titlePath");
                            int colMediaSources = dk3.k(cursor, "mediaSources");
                            int colOffline = dk3.k(cursor, "offline");
                            int colPlayTimeMs = dk3.k(cursor, "playTimeMs");
                            int colPlaySessions = dk3.k(cursor, "playSessions");
                            int colPlayStatus = dk3.k(cursor, "playStatus");
                            int colHidden = dk3.k(cursor, "hidden");
                            int colDiscs = dk3.k(cursor, "discs");
                            if (cursor.moveToNext()) {
                                long id = cursor.getLong(colId);
                                String systemId = cursor.getString(colSystemId);
                                String title = cursor.getString(colTitle);
                                String sortTitle = cursor.getString(colSortTitle);
                                String matchKey = cursor.getString(colMatchKey);
                                String fileName = cursor.getString(colFileName);
                                String documentUri = cursor.getString(colDocumentUri);
                                long sizeBytes = cursor.getLong(colSizeBytes);
                                long lastModified = cursor.getLong(colLastModified);
                                String regions = cursor.isNull(colRegions) ? null : cursor.getString(colRegions);
                                long scanGeneration = cursor.getLong(colScanGeneration);
                                boolean favorite = (int) cursor.getLong(colFavorite) != 0;
                                Long lastPlayedAt = cursor.isNull(colLastPlayedAt) ? null : Long.valueOf(cursor.getLong(colLastPlayedAt));
                                int playCount = (int) cursor.getLong(colPlayCount);
                                String description = cursor.isNull(colDescription) ? null : cursor.getString(colDescription);
                                String developer = cursor.isNull(colDeveloper) ? null : cursor.getString(colDeveloper);
                                String genre = cursor.isNull(colGenre) ? null : cursor.getString(colGenre);
                                Integer releaseYear = cursor.isNull(colReleaseYear) ? null : Integer.valueOf((int) cursor.getLong(colReleaseYear));
                                String players = cursor.isNull(colPlayers) ? null : cursor.getString(colPlayers);
                                Float rating = cursor.isNull(colRating) ? null : Float.valueOf((float) cursor.getDouble(colRating));
                                String coverThumbPath = cursor.isNull(colCoverThumbPath) ? null : cursor.getString(colCoverThumbPath);
                                String coverPath = cursor.isNull(colCoverPath) ? null : cursor.getString(colCoverPath);
                                String screenshotPath = cursor.isNull(colScreenshotPath) ? null : cursor.getString(colScreenshotPath);
                                String videoPath = cursor.isNull(colVideoPath) ? null : cursor.getString(colVideoPath);
                                Integer paletteColor = cursor.isNull(colPaletteColor) ? null : Integer.valueOf((int) cursor.getLong(colPaletteColor));
                                Long scrapedAt = cursor.isNull(colScrapedAt) ? null : Long.valueOf(cursor.getLong(colScrapedAt));
                                boolean scrapeFailed = (int) cursor.getLong(colScrapeFailed) != 0;
                                String emulatorOverride = cursor.isNull(colEmulatorOverride) ? null : cursor.getString(colEmulatorOverride);
                                String launchDisplayOverride = cursor.isNull(colLaunchDisplayOverride) ? null : cursor.getString(colLaunchDisplayOverride);
                                String heroPath = cursor.isNull(colHeroPath) ? null : cursor.getString(colHeroPath);
                                String logoPath = cursor.isNull(colLogoPath) ? null : cursor.getString(colLogoPath);
                                String iconPath = cursor.isNull(colIconPath) ? null : cursor.getString(colIconPath);
                                String titlePath = cursor.isNull(colTitlePath) ? null : cursor.getString(colTitlePath);
                                String mediaSources = cursor.isNull(colMediaSources) ? null : cursor.getString(colMediaSources);
                                boolean offline = (int) cursor.getLong(colOffline) != 0;
                                long playTimeMs = cursor.getLong(colPlayTimeMs);
                                int playSessions = (int) cursor.getLong(colPlaySessions);
                                int playStatus = (int) cursor.getLong(colPlayStatus);
                                boolean hidden = (int) cursor.getLong(colHidden) != 0;
                                if (!cursor.isNull(colDiscs)) {
                                    discs = cursor.getString(colDiscs);
                                    result = discs;
                                }
                                result = new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri, sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount, description, developer, genre, releaseYear,
                                        players, rating, coverThumbPath, coverPath, screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed, emulatorOverride, launchDisplayOverride, heroPath, logoPath, iconPath, titlePath, mediaSources, offline, playTimeMs, playSessions, playStatus, hidden, discs);
                            }
                        } finally {
                            cursor.close();
                        }
                        // Null when no row matched, otherwise the mapped GameEntity.
                        return result;
                    }
                case 10:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 10 returns the systemId string of the game with the key as id.
                        DatabaseCursor cursor = database.prepare("SELECT systemId FROM games WHERE id = ?");
                        try {
                            cursor.bindLong(1, key);
                            // Returns null both when no row exists and when the column is NULL,
                            // since result is still null at this point; the finally block still
                            // closes the cursor after the return value is computed.
                            return cursor.moveToNext() && !cursor.isNull(0) ? cursor.getString(0) : result;
                        } finally {
                            cursor.close();
                        }
                    }
                case 11:
                    {
                        Database database = (Database) o;
                        database.getClass();
                        // Stage 11 returns the game's title in the same way, as a String or null.
                        DatabaseCursor cursor = database.prepare("SELECT title FROM games WHERE id = ?");
                        try {
                            cursor.bindLong(1, key);
                            // The same two cases, no row or a NULL title, both end in null.
                            return cursor.moveToNext() && !cursor.isNull(0) ? cursor.getString(0) : result;
                        } finally {
                            cursor.close();
                        }
                    }
                // Stages 12 to 15 delegate to the private helpers, which read the key themselves,
                // so the local key above is not used on these paths.
                case 12:
                    return requeueRunningScrapes(o);
                case 13:
                    // Returns a GameEntity from the games table, or null when no row matches.
                    return loadGame(o);
                case 14:
                    // The key is bound as endedAt here, not as an id.
                    return stopScrapeRequests(o);
                case 15:
                    // The argument must be a SettingsMap for this stage, not a Database.
                    return setTimestamp(o);
                // The drawing stages wait in DbBlockTask.2.java.
                default:
                    // Unknown stages do nothing with the argument and return Unit.
                    return unit;
            }
        } catch (Throwable thrown) {
            // Sends every throwable out unchanged, including the checked Exception the helpers
            // declare, even though transform declares none; the throw keeps the compiler from
            // requiring a return after the catch.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable itself is thrown; the
        // RuntimeException return type exists only so callers can write throw in front of the
        // call.
        throw (T) thrown;
    }
}
