/*
 * Runs a fixed set of read and write statements against a games database and turns each result row
 * into a record object, all behind one function object whose byte kind picks the statement. A
 * caller builds an instance for one kind and passes apply its input, which for most kinds is a
 * Database; apply casts the input and hands it to a private static helper. Each read helper opens
 * a cursor in try-with-resources, copies every row into a new ArrayList and returns the list, so
 * the cursor is closed before the caller sees the data. The write helpers step their statement
 * once and return nothing. Apart from the final kind field, no state is kept between calls, and no
 * call order is needed.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

/**
 * One instance performs one operation for its whole life, because kind is final and set only in a
 * constructor. The private helpers are static and take the Database as a parameter, so they keep
 * no connection or cursor between calls.
 */
public final class GameQueries implements UnaryFunction {
    // Selects which operation apply performs.
    public final byte kind;

    /**
     * Both arguments are ignored, and kind is fixed at 7. An instance built this way returns the
     * unit value from apply for any input, without reading it.
     */
    public GameQueries(int mask, DefaultConstructorMarker marker) {
        kind = 7;
    }

    /**
     * The value is stored unchecked. A kind that apply does not list is still accepted and falls
     * to the default branch, so a mistyped kind yields the unit value instead of an error.
     */
    public GameQueries(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Read once so every constant branch and each void write returns the same shared unit
        // object.
        Unit unit = Unit.INSTANCE;
        // Kinds 1, 2 and 6 were Compose state-saver cases (library), dropped with Compose.
        // Every operation shares one entry point, chosen by kind. Kinds 0, 5, 7 to 10 and any
        // value not listed return the unit value and never read or cast the input. Kinds 11 to 27
        // cast the input to Database, and any other type throws ClassCastException. The void kinds
        // 19, 21, 22 and 23 return the unit value only after their write finishes.
        switch (kind) {
            case 0:
                return unit;
            // Autoboxed, so the caller receives an Integer with value -1, not a primitive.
            case 3:
                return -1;
            // Unlike the unit-returning kinds, this kind gives the caller a real null.
            case 4:
                return null;
            case 5:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            // Kinds 11, 13, 20 and 24 all produce full GameEntity lists from the same view and
            // differ only in their WHERE filter.
            case 11:
                return visibleGamesSorted((Database) input);
            case 12:
                return fileRefs((Database) input);
            case 13:
                return hiddenGamesSorted((Database) input);
            case 14:
                return summaries((Database) input);
            case 15:
                return gameRecords((Database) input);
            case 16:
                return gameRows((Database) input);
            case 17:
                return gameIdTitles((Database) input);
            case 18:
                return gameFileInfos((Database) input);
            // The helper's write finishes before the unit value is returned, so a caller that
            // waits on apply sees the updated table.
            case 19:
                clearLogoHeroChecks((Database) input);
                return unit;
            case 20:
                return unplayedGamesSorted((Database) input);
            case 21:
                unhideAllGames((Database) input);
                return unit;
            case 22:
                clearScrapeFailures((Database) input);
                return unit;
            case 23:
                deleteNotFoundAttempts((Database) input);
                return unit;
            case 24:
                return favoriteGamesSorted((Database) input);
            // The row limit is fixed here at 66; coverThumbRows binds it as the query parameter,
            // so at most 66 rows come back.
            case 25:
                return coverThumbRows((Database) input, 66);
            case 26:
                return distinctSystemIds((Database) input);
            case 27:
                return systemPrefRows((Database) input);
            // Kotlin's trim removes leading and trailing characters that Kotlin treats as
            // whitespace. For example, "  Zelda \n" becomes "Zelda". An input that is not a
            // CharSequence throws ClassCastException at the cast.
            case 28:
                return kotlin.text.StringsKt.trim((CharSequence) input).toString();
            default:
                return unit;
        }
    }

    /**
     * Returns only games whose user-set state differs from a default, so rows that carry nothing
     * beyond scan data are left out. Columns are read by fixed position, so the SELECT list and
     * the getLong/getString indices must change together.
     */
    private static List<GameSummary> summaries(Database database) {
        // A row qualifies if any one condition holds. For example, a game with favorite 0,
        // playCount 0 and every override null, but playStatus 2, is still returned because
        // playStatus != 0 is true.
        try (DatabaseCursor statement = database.query("SELECT id, systemId, fileName, favorite, playCount, lastPlayedAt, emulatorOverride, " +
                "launchDisplayOverride, playTimeMs, playSessions, playStatus, hidden FROM games " +
                "WHERE favorite = 1 OR playCount > 0 OR lastPlayedAt IS NOT NULL " +
                "OR emulatorOverride IS NOT NULL OR launchDisplayOverride IS NOT NULL " +
                "OR playTimeMs > 0 OR playSessions > 0 OR playStatus != 0 OR hidden = 1")) {
            List<GameSummary> result = new ArrayList<>();

            // moveToNext returns false once the rows run out, so an empty match yields an empty
            // list, not null.
            while (statement.moveToNext()) {
                long id = statement.getLong(0);
                String systemId = statement.getString(1);
                String fileName = statement.getString(2);
                // Any nonzero stored value counts as true. For example, 1 and 2 both become true,
                // and only 0 becomes false.
                boolean favorite = (int) statement.getLong(3) != 0;
                int playCount = (int) statement.getLong(4);
                // isNull is checked first so a NULL column becomes a Java null instead of a number
                // read from a NULL value. This keeps "never played" apart from a real timestamp.
                Long lastPlayedAt = statement.isNull(5) ? null : statement.getLong(5);
                String emulatorOverride = statement.isNull(6) ? null : statement.getString(6);
                String launchDisplayOverride = statement.isNull(7) ? null : statement.getString(7);
                long playTimeMs = statement.getLong(8);
                int playSessions = (int) statement.getLong(9);
                int playStatus = (int) statement.getLong(10);
                boolean hidden = (int) statement.getLong(11) != 0;
                result.add(new GameSummary(id, systemId, fileName, favorite, playCount, lastPlayedAt,
                        emulatorOverride, launchDisplayOverride,
                        playTimeMs, playSessions, playStatus, hidden));
            }

            // Returning inside the try still runs the cursor's close before the list reaches the
            // caller.
            return result;
        }
    }

    /**
     * Reads id, systemId and fileName for every row of games with no filter or ORDER BY, so the
     * list order is whatever order the database returns.
     */
    private static List<GameFileRef> fileRefs(Database database) {
        try (DatabaseCursor statement = database.query("SELECT id, systemId, fileName FROM games")) {
            List<GameFileRef> result = new ArrayList<>();

            while (statement.moveToNext()) {
                result.add(new GameFileRef(
                        statement.getLong(0),
                        statement.getString(1),
                        statement.getString(2)
                ));
            }

            return result;
        }
    }

    /**
     * Returns one record per game row with size, favorite flag and play data, with no filter.
     * lastPlayedAt is the only nullable column here. The other columns are read without an isNull
     * check.
     */
    private static List<GameStatsRow> gameRecords(Database database) {
        // The SELECT order must match the positions 0 to 6 used in the loop. Inserting a column
        // would shift every later index.
        try (DatabaseCursor statement = database.query(
                "SELECT systemId, matchKey, fileName, sizeBytes, favorite, playCount, lastPlayedAt FROM games")) {
            List<GameStatsRow> result = new ArrayList<>();

            while (statement.moveToNext()) {
                result.add(new GameStatsRow(
                        statement.getString(0),
                        statement.getString(1),
                        statement.getString(2),
                        statement.getLong(3),
                        (int) statement.getLong(4) != 0,
                        (int) statement.getLong(5),
                        statement.isNull(6) ? null : statement.getLong(6)
                ));
            }

            return result;
        }
    }

    /**
     * Reads file details for every row of games into GameFileInfo with no filter. The column order
     * is the same as in gameFileInfos, so both methods build their records the same way.
     */
    private static List<GameFileInfo> gameRows(Database database) {
        try (DatabaseCursor statement = database.query("SELECT id, systemId, documentUri, sizeBytes, lastModified, fileName, offline " +
                "FROM games")) {
            List<GameFileInfo> result = new ArrayList<>();

            while (statement.moveToNext()) {
                result.add(new GameFileInfo(
                        statement.getLong(0),
                        statement.getString(1),
                        statement.getString(2),
                        statement.getLong(3),
                        statement.getLong(4),
                        statement.getString(5),
                        (int) statement.getLong(6) != 0
                ));
            }

            return result;
        }
    }

    /**
     * Pairs each id with its title from the visible_games view. There is no ORDER BY, so callers
     * must not rely on the order of the list.
     */
    private static List<GameIdTitle> gameIdTitles(Database database) {
        try (DatabaseCursor statement = database.query("SELECT id, title FROM visible_games")) {
            List<GameIdTitle> result = new ArrayList<>();

            while (statement.moveToNext()) {
                long gameId = statement.getLong(0);
                String title = statement.getString(1);
                result.add(new GameIdTitle(gameId, title));
            }

            return result;
        }
    }

    /**
     * Same columns and record type as gameRows, but only for rows whose title ends in a space
     * followed by .xiso or .nkit.
     */
    private static List<GameFileInfo> gameFileInfos(Database database) {
        // In LIKE, % matches any run of characters, including none. So "Halo .xiso" matches, and "
        // .nkit" on its own matches too. "Halo.xiso" does not, because the space before the dot is
        // required. The filter reads title, not fileName.
        try (DatabaseCursor statement = database.query(
                "SELECT id, systemId, documentUri, sizeBytes, lastModified, fileName, offline FROM games " +
                        "WHERE title LIKE '% .xiso' OR title LIKE '% .nkit'")) {
            List<GameFileInfo> result = new ArrayList<>();

            while (statement.moveToNext()) {
                long id = statement.getLong(0);
                String systemId = statement.getString(1);
                String documentUri = statement.getString(2);
                long size = statement.getLong(3);
                long lastModified = statement.getLong(4);
                String fileName = statement.getString(5);
                boolean offline = (int) statement.getLong(6) != 0;

                result.add(new GameFileInfo(id, systemId, documentUri, size, lastModified, fileName, offline));
            }

            return result;
        }
    }

    /**
     * Returns up to limit rows from visible_games for thumbnail display. Rows that have a
     * thumbnail path come first, and thumbnail path and palette colour may each be null in the
     * result.
     */
    private static List<CoverThumbRow> coverThumbRows(Database database, int limit) {
        // "coverThumbPath IS NULL" gives 0 for a present path and 1 for a missing one, so present
        // paths sort first, and id breaks ties. For example, rows id 5 (no thumb), 3 (thumb) and 9
        // (thumb) come back as 3, 9, 5.
        try (DatabaseCursor statement = database.query(
                "SELECT id, title, coverThumbPath, paletteColor FROM visible_games " +
                        "ORDER BY coverThumbPath IS NULL, id LIMIT ?")) {
            // The limit binds to the single ? placeholder at index 1. This has to happen before
            // the first moveToNext, because that call runs the statement with its bound values.
            statement.bindLong(1, limit);
            List<CoverThumbRow> rows = new ArrayList<>();

            while (statement.moveToNext()) {
                rows.add(new CoverThumbRow(
                        statement.getLong(0),
                        statement.getString(1),
                        statement.isNull(2) ? null : statement.getString(2),
                        statement.isNull(3) ? null : (int) statement.getLong(3)
                ));
            }

            return rows;
        }
    }

    /**
     * DISTINCT removes duplicate systemId values, so each appears once however many games share
     * it. With no ORDER BY, the list order is not defined by the query.
     */
    private static List<String> distinctSystemIds(Database database) {
        try (DatabaseCursor statement = database.query("SELECT DISTINCT systemId FROM games")) {
            List<String> result = new ArrayList<>();

            while (statement.moveToNext()) {
                result.add(statement.getString(0));
            }

            return result;
        }
    }

    /**
     * Returns every row of visible_games as a full GameEntity, sorted by sortTitle without regard
     * to case. The three other entity queries below repeat this body and change only the WHERE
     * clause, so a change to the GameEntity columns must be made in all four.
     */
    private static List<GameEntity> visibleGamesSorted(Database database) {
        // NOCASE compares ASCII letters ignoring case. So "alpha" sorts before "Beta", whereas a
        // binary compare would put "Beta" first because uppercase letters come before lowercase
        // ones.
        try (DatabaseCursor statement = database.query("SELECT * FROM visible_games ORDER BY sortTitle COLLATE NOCASE")) {
            // SELECT * returns columns in the view's own order, so each index is looked up by name
            // once, before the loop, instead of being assumed by position. The loop then reuses
            // these ints for every row.
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int systemIdIndex = CursorUtil.columnIndex(statement, "systemId");
            int titleIndex = CursorUtil.columnIndex(statement, "title");
            int sortTitleIndex = CursorUtil.columnIndex(statement, "sortTitle");
            int matchKeyIndex = CursorUtil.columnIndex(statement, "matchKey");
            int fileNameIndex = CursorUtil.columnIndex(statement, "fileName");
            int documentUriIndex = CursorUtil.columnIndex(statement, "documentUri");
            int sizeBytesIndex = CursorUtil.columnIndex(statement, "sizeBytes");
            int lastModifiedIndex = CursorUtil.columnIndex(statement, "lastModified");
            int regionsIndex = CursorUtil.columnIndex(statement, "regions");
            int scanGenerationIndex = CursorUtil.columnIndex(statement, "scanGeneration");
            int favoriteIndex = CursorUtil.columnIndex(statement, "favorite");
            int lastPlayedAtIndex = CursorUtil.columnIndex(statement, "lastPlayedAt");
            int playCountIndex = CursorUtil.columnIndex(statement, "playCount");
            int descriptionIndex = CursorUtil.columnIndex(statement, "description");
            int developerIndex = CursorUtil.columnIndex(statement, "developer");
            int genreIndex = CursorUtil.columnIndex(statement, "genre");
            int releaseYearIndex = CursorUtil.columnIndex(statement, "releaseYear");
            int playersIndex = CursorUtil.columnIndex(statement, "players");
            int ratingIndex = CursorUtil.columnIndex(statement, "rating");
            int coverThumbPathIndex = CursorUtil.columnIndex(statement, "coverThumbPath");
            int coverPathIndex = CursorUtil.columnIndex(statement, "coverPath");
            int screenshotPathIndex = CursorUtil.columnIndex(statement, "screenshotPath");
            int videoPathIndex = CursorUtil.columnIndex(statement, "videoPath");
            int paletteColorIndex = CursorUtil.columnIndex(statement, "paletteColor");
            int scrapedAtIndex = CursorUtil.columnIndex(statement, "scrapedAt");
            int scrapeFailedIndex = CursorUtil.columnIndex(statement, "scrapeFailed");
            int emulatorOverrideIndex = CursorUtil.columnIndex(statement, "emulatorOverride");
            int launchDisplayOverrideIndex = CursorUtil.columnIndex(statement, "launchDisplayOverride");
            int heroPathIndex = CursorUtil.columnIndex(statement, "heroPath");
            int logoPathIndex = CursorUtil.columnIndex(statement, "logoPath");
            int iconPathIndex = CursorUtil.columnIndex(statement, "iconPath");
            int titlePathIndex = CursorUtil.columnIndex(statement, "titlePath");
            int mediaSourcesIndex = CursorUtil.columnIndex(statement, "mediaSources");
            int offlineIndex = CursorUtil.columnIndex(statement, "offline");
            int playTimeMsIndex = CursorUtil.columnIndex(statement, "playTimeMs");
            int playSessionsIndex = CursorUtil.columnIndex(statement, "playSessions");
            int playStatusIndex = CursorUtil.columnIndex(statement, "playStatus");
            int hiddenIndex = CursorUtil.columnIndex(statement, "hidden");
            int discsIndex = CursorUtil.columnIndex(statement, "discs");
            // Filled in cursor order, so the list keeps the ORDER BY sort.
            List<GameEntity> result = new ArrayList<>();

            // Each pass reads one row into locals and builds one entity, so the list holds one
            // entity per row.
            while (statement.moveToNext()) {
                long id = statement.getLong(idIndex);
                String systemId = statement.getString(systemIdIndex);
                String title = statement.getString(titleIndex);
                String sortTitle = statement.getString(sortTitleIndex);
                String matchKey = statement.getString(matchKeyIndex);
                String fileName = statement.getString(fileNameIndex);
                String documentUri = statement.getString(documentUriIndex);
                long sizeBytes = statement.getLong(sizeBytesIndex);
                long lastModified = statement.getLong(lastModifiedIndex);
                String regions = statement.isNull(regionsIndex) ? null : statement.getString(regionsIndex);
                long scanGeneration = statement.getLong(scanGenerationIndex);
                // Flags are stored as integers, and any nonzero value counts as true. favorite,
                // scrapeFailed, offline and hidden all follow this rule.
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                Long lastPlayedAt = statement.isNull(lastPlayedAtIndex) ? null : statement.getLong(lastPlayedAtIndex);
                int playCount = (int) statement.getLong(playCountIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getString(descriptionIndex);
                String developer = statement.isNull(developerIndex) ? null : statement.getString(developerIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getString(genreIndex);
                // Nullable numeric columns become boxed Integer or Long, so a missing year stays
                // null rather than becoming 0.
                Integer releaseYear = statement.isNull(releaseYearIndex) ? null : (int) statement.getLong(releaseYearIndex);
                String players = statement.isNull(playersIndex) ? null : statement.getString(playersIndex);
                // The stored value is read as a double and narrowed to float. For example, 4.5
                // stays 4.5, but a value with more digits than a float holds is rounded.
                Float rating = statement.isNull(ratingIndex) ? null : (float) statement.getDouble(ratingIndex);
                String coverThumbPath = statement.isNull(coverThumbPathIndex) ? null : statement.getString(coverThumbPathIndex);
                String coverPath = statement.isNull(coverPathIndex) ? null : statement.getString(coverPathIndex);
                String screenshotPath = statement.isNull(screenshotPathIndex) ? null : statement.getString(screenshotPathIndex);
                String videoPath = statement.isNull(videoPathIndex) ? null : statement.getString(videoPathIndex);
                // Narrowed from long to int, keeping the low 32 bits, like the palette colour in
                // coverThumbRows.
                Integer paletteColor = statement.isNull(paletteColorIndex) ? null : (int) statement.getLong(paletteColorIndex);
                Long scrapedAt = statement.isNull(scrapedAtIndex) ? null : statement.getLong(scrapedAtIndex);
                boolean scrapeFailed = (int) statement.getLong(scrapeFailedIndex) != 0;
                String emulatorOverride = statement.isNull(emulatorOverrideIndex) ? null : statement.getString(emulatorOverrideIndex);
                String launchDisplayOverride = statement.isNull(launchDisplayOverrideIndex) ? null : statement.getString(launchDisplayOverrideIndex);
                String heroPath = statement.isNull(heroPathIndex) ? null : statement.getString(heroPathIndex);
                String logoPath = statement.isNull(logoPathIndex) ? null : statement.getString(logoPathIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getString(iconPathIndex);
                String titlePath = statement.isNull(titlePathIndex) ? null : statement.getString(titlePathIndex);
                // mediaSources and discs stay as the stored joined strings. No splitting happens
                // here.
                String mediaSourcesJoined = statement.isNull(mediaSourcesIndex) ? null : statement.getString(mediaSourcesIndex);
                boolean offline = (int) statement.getLong(offlineIndex) != 0;
                long playTimeMs = statement.getLong(playTimeMsIndex);
                int playSessions = (int) statement.getLong(playSessionsIndex);
                int playStatus = (int) statement.getLong(playStatusIndex);
                boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                String discsJoined = statement.isNull(discsIndex) ? null : statement.getString(discsIndex);

                // The arguments are positional, so their order must match the GameEntity
                // constructor exactly. Two adjacent String arguments swapped here would still
                // compile.
                result.add(new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri,
                        sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount,
                        description, developer, genre, releaseYear, players, rating, coverThumbPath, coverPath,
                        screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed,
                        emulatorOverride, launchDisplayOverride,
                        heroPath, logoPath, iconPath, titlePath, mediaSourcesJoined,
                        offline,
                        playTimeMs, playSessions, playStatus, hidden, discsJoined));
            }

            return result;
        }
    }

    /**
     * Same column mapping as visibleGamesSorted, limited to rows whose favorite column equals 1.
     */
    private static List<GameEntity> favoriteGamesSorted(Database database) {
        // "favorite = 1" matches only the value 1. A row stored with 2 is left out here, even
        // though the mapping below would read it as true.
        try (DatabaseCursor statement = database.query("SELECT * FROM visible_games WHERE favorite = 1 ORDER BY sortTitle COLLATE NOCASE")) {
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int systemIdIndex = CursorUtil.columnIndex(statement, "systemId");
            int titleIndex = CursorUtil.columnIndex(statement, "title");
            int sortTitleIndex = CursorUtil.columnIndex(statement, "sortTitle");
            int matchKeyIndex = CursorUtil.columnIndex(statement, "matchKey");
            int fileNameIndex = CursorUtil.columnIndex(statement, "fileName");
            int documentUriIndex = CursorUtil.columnIndex(statement, "documentUri");
            int sizeBytesIndex = CursorUtil.columnIndex(statement, "sizeBytes");
            int lastModifiedIndex = CursorUtil.columnIndex(statement, "lastModified");
            int regionsIndex = CursorUtil.columnIndex(statement, "regions");
            int scanGenerationIndex = CursorUtil.columnIndex(statement, "scanGeneration");
            int favoriteIndex = CursorUtil.columnIndex(statement, "favorite");
            int lastPlayedAtIndex = CursorUtil.columnIndex(statement, "lastPlayedAt");
            int playCountIndex = CursorUtil.columnIndex(statement, "playCount");
            int descriptionIndex = CursorUtil.columnIndex(statement, "description");
            int developerIndex = CursorUtil.columnIndex(statement, "developer");
            int genreIndex = CursorUtil.columnIndex(statement, "genre");
            int releaseYearIndex = CursorUtil.columnIndex(statement, "releaseYear");
            int playersIndex = CursorUtil.columnIndex(statement, "players");
            int ratingIndex = CursorUtil.columnIndex(statement, "rating");
            int coverThumbPathIndex = CursorUtil.columnIndex(statement, "coverThumbPath");
            int coverPathIndex = CursorUtil.columnIndex(statement, "coverPath");
            int screenshotPathIndex = CursorUtil.columnIndex(statement, "screenshotPath");
            int videoPathIndex = CursorUtil.columnIndex(statement, "videoPath");
            int paletteColorIndex = CursorUtil.columnIndex(statement, "paletteColor");
            int scrapedAtIndex = CursorUtil.columnIndex(statement, "scrapedAt");
            int scrapeFailedIndex = CursorUtil.columnIndex(statement, "scrapeFailed");
            int emulatorOverrideIndex = CursorUtil.columnIndex(statement, "emulatorOverride");
            int launchDisplayOverrideIndex = CursorUtil.columnIndex(statement, "launchDisplayOverride");
            int heroPathIndex = CursorUtil.columnIndex(statement, "heroPath");
            int logoPathIndex = CursorUtil.columnIndex(statement, "logoPath");
            int iconPathIndex = CursorUtil.columnIndex(statement, "iconPath");
            int titlePathIndex = CursorUtil.columnIndex(statement, "titlePath");
            int mediaSourcesIndex = CursorUtil.columnIndex(statement, "mediaSources");
            int offlineIndex = CursorUtil.columnIndex(statement, "offline");
            int playTimeMsIndex = CursorUtil.columnIndex(statement, "playTimeMs");
            int playSessionsIndex = CursorUtil.columnIndex(statement, "playSessions");
            int playStatusIndex = CursorUtil.columnIndex(statement, "playStatus");
            int hiddenIndex = CursorUtil.columnIndex(statement, "hidden");
            int discsIndex = CursorUtil.columnIndex(statement, "discs");
            List<GameEntity> result = new ArrayList<>();

            while (statement.moveToNext()) {
                // Column indices come from the name lookups above, so this read does not depend on
                // the view's column order.
                long id = statement.getLong(idIndex);
                String systemId = statement.getString(systemIdIndex);
                String title = statement.getString(titleIndex);
                String sortTitle = statement.getString(sortTitleIndex);
                String matchKey = statement.getString(matchKeyIndex);
                String fileName = statement.getString(fileNameIndex);
                String documentUri = statement.getString(documentUriIndex);
                long sizeBytes = statement.getLong(sizeBytesIndex);
                long lastModified = statement.getLong(lastModifiedIndex);
                String regions = statement.isNull(regionsIndex) ? null : statement.getString(regionsIndex);
                long scanGeneration = statement.getLong(scanGenerationIndex);
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                Long lastPlayedAt = statement.isNull(lastPlayedAtIndex) ? null : statement.getLong(lastPlayedAtIndex);
                int playCount = (int) statement.getLong(playCountIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getString(descriptionIndex);
                String developer = statement.isNull(developerIndex) ? null : statement.getString(developerIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getString(genreIndex);
                Integer releaseYear = statement.isNull(releaseYearIndex) ? null : (int) statement.getLong(releaseYearIndex);
                String players = statement.isNull(playersIndex) ? null : statement.getString(playersIndex);
                Float rating = statement.isNull(ratingIndex) ? null : (float) statement.getDouble(ratingIndex);
                String coverThumbPath = statement.isNull(coverThumbPathIndex) ? null : statement.getString(coverThumbPathIndex);
                String coverPath = statement.isNull(coverPathIndex) ? null : statement.getString(coverPathIndex);
                String screenshotPath = statement.isNull(screenshotPathIndex) ? null : statement.getString(screenshotPathIndex);
                String videoPath = statement.isNull(videoPathIndex) ? null : statement.getString(videoPathIndex);
                Integer paletteColor = statement.isNull(paletteColorIndex) ? null : (int) statement.getLong(paletteColorIndex);
                Long scrapedAt = statement.isNull(scrapedAtIndex) ? null : statement.getLong(scrapedAtIndex);
                boolean scrapeFailed = (int) statement.getLong(scrapeFailedIndex) != 0;
                String emulatorOverride = statement.isNull(emulatorOverrideIndex) ? null : statement.getString(emulatorOverrideIndex);
                String launchDisplayOverride = statement.isNull(launchDisplayOverrideIndex) ? null : statement.getString(launchDisplayOverrideIndex);
                String heroPath = statement.isNull(heroPathIndex) ? null : statement.getString(heroPathIndex);
                String logoPath = statement.isNull(logoPathIndex) ? null : statement.getString(logoPathIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getString(iconPathIndex);
                String titlePath = statement.isNull(titlePathIndex) ? null : statement.getString(titlePathIndex);
                String mediaSourcesJoined = statement.isNull(mediaSourcesIndex) ? null : statement.getString(mediaSourcesIndex);
                boolean offline = (int) statement.getLong(offlineIndex) != 0;
                long playTimeMs = statement.getLong(playTimeMsIndex);
                int playSessions = (int) statement.getLong(playSessionsIndex);
                int playStatus = (int) statement.getLong(playStatusIndex);
                boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                String discsJoined = statement.isNull(discsIndex) ? null : statement.getString(discsIndex);

                result.add(new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri,
                        sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount,
                        description, developer, genre, releaseYear, players, rating, coverThumbPath, coverPath,
                        screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed,
                        emulatorOverride, launchDisplayOverride,
                        heroPath, logoPath, iconPath, titlePath, mediaSourcesJoined,
                        offline,
                        playTimeMs, playSessions, playStatus, hidden, discsJoined));
            }

            return result;
        }
    }

    /**
     * Same column mapping as visibleGamesSorted, limited to rows of the view whose hidden column
     * equals 1.
     */
    private static List<GameEntity> hiddenGamesSorted(Database database) {
        // Like the favorite filter, "hidden = 1" matches the value 1 only, while the mapping turns
        // any nonzero value into true.
        try (DatabaseCursor statement = database.query("SELECT * FROM visible_games WHERE hidden = 1 ORDER BY sortTitle COLLATE NOCASE")) {
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int systemIdIndex = CursorUtil.columnIndex(statement, "systemId");
            int titleIndex = CursorUtil.columnIndex(statement, "title");
            int sortTitleIndex = CursorUtil.columnIndex(statement, "sortTitle");
            int matchKeyIndex = CursorUtil.columnIndex(statement, "matchKey");
            int fileNameIndex = CursorUtil.columnIndex(statement, "fileName");
            int documentUriIndex = CursorUtil.columnIndex(statement, "documentUri");
            int sizeBytesIndex = CursorUtil.columnIndex(statement, "sizeBytes");
            int lastModifiedIndex = CursorUtil.columnIndex(statement, "lastModified");
            int regionsIndex = CursorUtil.columnIndex(statement, "regions");
            int scanGenerationIndex = CursorUtil.columnIndex(statement, "scanGeneration");
            int favoriteIndex = CursorUtil.columnIndex(statement, "favorite");
            int lastPlayedAtIndex = CursorUtil.columnIndex(statement, "lastPlayedAt");
            int playCountIndex = CursorUtil.columnIndex(statement, "playCount");
            int descriptionIndex = CursorUtil.columnIndex(statement, "description");
            int developerIndex = CursorUtil.columnIndex(statement, "developer");
            int genreIndex = CursorUtil.columnIndex(statement, "genre");
            int releaseYearIndex = CursorUtil.columnIndex(statement, "releaseYear");
            int playersIndex = CursorUtil.columnIndex(statement, "players");
            int ratingIndex = CursorUtil.columnIndex(statement, "rating");
            int coverThumbPathIndex = CursorUtil.columnIndex(statement, "coverThumbPath");
            int coverPathIndex = CursorUtil.columnIndex(statement, "coverPath");
            int screenshotPathIndex = CursorUtil.columnIndex(statement, "screenshotPath");
            int videoPathIndex = CursorUtil.columnIndex(statement, "videoPath");
            int paletteColorIndex = CursorUtil.columnIndex(statement, "paletteColor");
            int scrapedAtIndex = CursorUtil.columnIndex(statement, "scrapedAt");
            int scrapeFailedIndex = CursorUtil.columnIndex(statement, "scrapeFailed");
            int emulatorOverrideIndex = CursorUtil.columnIndex(statement, "emulatorOverride");
            int launchDisplayOverrideIndex = CursorUtil.columnIndex(statement, "launchDisplayOverride");
            int heroPathIndex = CursorUtil.columnIndex(statement, "heroPath");
            int logoPathIndex = CursorUtil.columnIndex(statement, "logoPath");
            int iconPathIndex = CursorUtil.columnIndex(statement, "iconPath");
            int titlePathIndex = CursorUtil.columnIndex(statement, "titlePath");
            int mediaSourcesIndex = CursorUtil.columnIndex(statement, "mediaSources");
            int offlineIndex = CursorUtil.columnIndex(statement, "offline");
            int playTimeMsIndex = CursorUtil.columnIndex(statement, "playTimeMs");
            int playSessionsIndex = CursorUtil.columnIndex(statement, "playSessions");
            int playStatusIndex = CursorUtil.columnIndex(statement, "playStatus");
            int hiddenIndex = CursorUtil.columnIndex(statement, "hidden");
            int discsIndex = CursorUtil.columnIndex(statement, "discs");
            List<GameEntity> result = new ArrayList<>();

            while (statement.moveToNext()) {
                long id = statement.getLong(idIndex);
                String systemId = statement.getString(systemIdIndex);
                String title = statement.getString(titleIndex);
                String sortTitle = statement.getString(sortTitleIndex);
                String matchKey = statement.getString(matchKeyIndex);
                String fileName = statement.getString(fileNameIndex);
                String documentUri = statement.getString(documentUriIndex);
                long sizeBytes = statement.getLong(sizeBytesIndex);
                long lastModified = statement.getLong(lastModifiedIndex);
                String regions = statement.isNull(regionsIndex) ? null : statement.getString(regionsIndex);
                long scanGeneration = statement.getLong(scanGenerationIndex);
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                Long lastPlayedAt = statement.isNull(lastPlayedAtIndex) ? null : statement.getLong(lastPlayedAtIndex);
                int playCount = (int) statement.getLong(playCountIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getString(descriptionIndex);
                String developer = statement.isNull(developerIndex) ? null : statement.getString(developerIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getString(genreIndex);
                Integer releaseYear = statement.isNull(releaseYearIndex) ? null : (int) statement.getLong(releaseYearIndex);
                String players = statement.isNull(playersIndex) ? null : statement.getString(playersIndex);
                Float rating = statement.isNull(ratingIndex) ? null : (float) statement.getDouble(ratingIndex);
                String coverThumbPath = statement.isNull(coverThumbPathIndex) ? null : statement.getString(coverThumbPathIndex);
                String coverPath = statement.isNull(coverPathIndex) ? null : statement.getString(coverPathIndex);
                String screenshotPath = statement.isNull(screenshotPathIndex) ? null : statement.getString(screenshotPathIndex);
                String videoPath = statement.isNull(videoPathIndex) ? null : statement.getString(videoPathIndex);
                Integer paletteColor = statement.isNull(paletteColorIndex) ? null : (int) statement.getLong(paletteColorIndex);
                Long scrapedAt = statement.isNull(scrapedAtIndex) ? null : statement.getLong(scrapedAtIndex);
                boolean scrapeFailed = (int) statement.getLong(scrapeFailedIndex) != 0;
                String emulatorOverride = statement.isNull(emulatorOverrideIndex) ? null : statement.getString(emulatorOverrideIndex);
                String launchDisplayOverride = statement.isNull(launchDisplayOverrideIndex) ? null : statement.getString(launchDisplayOverrideIndex);
                String heroPath = statement.isNull(heroPathIndex) ? null : statement.getString(heroPathIndex);
                String logoPath = statement.isNull(logoPathIndex) ? null : statement.getString(logoPathIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getString(iconPathIndex);
                String titlePath = statement.isNull(titlePathIndex) ? null : statement.getString(titlePathIndex);
                String mediaSourcesJoined = statement.isNull(mediaSourcesIndex) ? null : statement.getString(mediaSourcesIndex);
                boolean offline = (int) statement.getLong(offlineIndex) != 0;
                long playTimeMs = statement.getLong(playTimeMsIndex);
                int playSessions = (int) statement.getLong(playSessionsIndex);
                int playStatus = (int) statement.getLong(playStatusIndex);
                boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                String discsJoined = statement.isNull(discsIndex) ? null : statement.getString(discsIndex);

                result.add(new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri,
                        sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount,
                        description, developer, genre, releaseYear, players, rating, coverThumbPath, coverPath,
                        screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed,
                        emulatorOverride, launchDisplayOverride,
                        heroPath, logoPath, iconPath, titlePath, mediaSourcesJoined,
                        offline,
                        playTimeMs, playSessions, playStatus, hidden, discsJoined));
            }

            return result;
        }
    }

    /**
     * Same column mapping as visibleGamesSorted, limited to rows whose lastPlayedAt is NULL.
     * playCount and playTimeMs are not checked, so a row with a count but no timestamp is still
     * included.
     */
    private static List<GameEntity> unplayedGamesSorted(Database database) {
        // IS NULL is needed because "= NULL" is never true in SQL and would return no rows.
        try (DatabaseCursor statement = database.query("SELECT * FROM visible_games WHERE lastPlayedAt IS NULL ORDER BY sortTitle COLLATE NOCASE")) {
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int systemIdIndex = CursorUtil.columnIndex(statement, "systemId");
            int titleIndex = CursorUtil.columnIndex(statement, "title");
            int sortTitleIndex = CursorUtil.columnIndex(statement, "sortTitle");
            int matchKeyIndex = CursorUtil.columnIndex(statement, "matchKey");
            int fileNameIndex = CursorUtil.columnIndex(statement, "fileName");
            int documentUriIndex = CursorUtil.columnIndex(statement, "documentUri");
            int sizeBytesIndex = CursorUtil.columnIndex(statement, "sizeBytes");
            int lastModifiedIndex = CursorUtil.columnIndex(statement, "lastModified");
            int regionsIndex = CursorUtil.columnIndex(statement, "regions");
            int scanGenerationIndex = CursorUtil.columnIndex(statement, "scanGeneration");
            int favoriteIndex = CursorUtil.columnIndex(statement, "favorite");
            int lastPlayedAtIndex = CursorUtil.columnIndex(statement, "lastPlayedAt");
            int playCountIndex = CursorUtil.columnIndex(statement, "playCount");
            int descriptionIndex = CursorUtil.columnIndex(statement, "description");
            int developerIndex = CursorUtil.columnIndex(statement, "developer");
            int genreIndex = CursorUtil.columnIndex(statement, "genre");
            int releaseYearIndex = CursorUtil.columnIndex(statement, "releaseYear");
            int playersIndex = CursorUtil.columnIndex(statement, "players");
            int ratingIndex = CursorUtil.columnIndex(statement, "rating");
            int coverThumbPathIndex = CursorUtil.columnIndex(statement, "coverThumbPath");
            int coverPathIndex = CursorUtil.columnIndex(statement, "coverPath");
            int screenshotPathIndex = CursorUtil.columnIndex(statement, "screenshotPath");
            int videoPathIndex = CursorUtil.columnIndex(statement, "videoPath");
            int paletteColorIndex = CursorUtil.columnIndex(statement, "paletteColor");
            int scrapedAtIndex = CursorUtil.columnIndex(statement, "scrapedAt");
            int scrapeFailedIndex = CursorUtil.columnIndex(statement, "scrapeFailed");
            int emulatorOverrideIndex = CursorUtil.columnIndex(statement, "emulatorOverride");
            int launchDisplayOverrideIndex = CursorUtil.columnIndex(statement, "launchDisplayOverride");
            int heroPathIndex = CursorUtil.columnIndex(statement, "heroPath");
            int logoPathIndex = CursorUtil.columnIndex(statement, "logoPath");
            int iconPathIndex = CursorUtil.columnIndex(statement, "iconPath");
            int titlePathIndex = CursorUtil.columnIndex(statement, "titlePath");
            int mediaSourcesIndex = CursorUtil.columnIndex(statement, "mediaSources");
            int offlineIndex = CursorUtil.columnIndex(statement, "offline");
            int playTimeMsIndex = CursorUtil.columnIndex(statement, "playTimeMs");
            int playSessionsIndex = CursorUtil.columnIndex(statement, "playSessions");
            int playStatusIndex = CursorUtil.columnIndex(statement, "playStatus");
            int hiddenIndex = CursorUtil.columnIndex(statement, "hidden");
            int discsIndex = CursorUtil.columnIndex(statement, "discs");
            List<GameEntity> result = new ArrayList<>();

            while (statement.moveToNext()) {
                long id = statement.getLong(idIndex);
                String systemId = statement.getString(systemIdIndex);
                String title = statement.getString(titleIndex);
                String sortTitle = statement.getString(sortTitleIndex);
                String matchKey = statement.getString(matchKeyIndex);
                String fileName = statement.getString(fileNameIndex);
                String documentUri = statement.getString(documentUriIndex);
                long sizeBytes = statement.getLong(sizeBytesIndex);
                long lastModified = statement.getLong(lastModifiedIndex);
                String regions = statement.isNull(regionsIndex) ? null : statement.getString(regionsIndex);
                long scanGeneration = statement.getLong(scanGenerationIndex);
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                Long lastPlayedAt = statement.isNull(lastPlayedAtIndex) ? null : statement.getLong(lastPlayedAtIndex);
                int playCount = (int) statement.getLong(playCountIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getString(descriptionIndex);
                String developer = statement.isNull(developerIndex) ? null : statement.getString(developerIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getString(genreIndex);
                Integer releaseYear = statement.isNull(releaseYearIndex) ? null : (int) statement.getLong(releaseYearIndex);
                String players = statement.isNull(playersIndex) ? null : statement.getString(playersIndex);
                Float rating = statement.isNull(ratingIndex) ? null : (float) statement.getDouble(ratingIndex);
                String coverThumbPath = statement.isNull(coverThumbPathIndex) ? null : statement.getString(coverThumbPathIndex);
                String coverPath = statement.isNull(coverPathIndex) ? null : statement.getString(coverPathIndex);
                String screenshotPath = statement.isNull(screenshotPathIndex) ? null : statement.getString(screenshotPathIndex);
                String videoPath = statement.isNull(videoPathIndex) ? null : statement.getString(videoPathIndex);
                Integer paletteColor = statement.isNull(paletteColorIndex) ? null : (int) statement.getLong(paletteColorIndex);
                Long scrapedAt = statement.isNull(scrapedAtIndex) ? null : statement.getLong(scrapedAtIndex);
                boolean scrapeFailed = (int) statement.getLong(scrapeFailedIndex) != 0;
                String emulatorOverride = statement.isNull(emulatorOverrideIndex) ? null : statement.getString(emulatorOverrideIndex);
                String launchDisplayOverride = statement.isNull(launchDisplayOverrideIndex) ? null : statement.getString(launchDisplayOverrideIndex);
                String heroPath = statement.isNull(heroPathIndex) ? null : statement.getString(heroPathIndex);
                String logoPath = statement.isNull(logoPathIndex) ? null : statement.getString(logoPathIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getString(iconPathIndex);
                String titlePath = statement.isNull(titlePathIndex) ? null : statement.getString(titlePathIndex);
                String mediaSourcesJoined = statement.isNull(mediaSourcesIndex) ? null : statement.getString(mediaSourcesIndex);
                boolean offline = (int) statement.getLong(offlineIndex) != 0;
                long playTimeMs = statement.getLong(playTimeMsIndex);
                int playSessions = (int) statement.getLong(playSessionsIndex);
                int playStatus = (int) statement.getLong(playStatusIndex);
                boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
                String discsJoined = statement.isNull(discsIndex) ? null : statement.getString(discsIndex);

                result.add(new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri,
                        sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount,
                        description, developer, genre, releaseYear, players, rating, coverThumbPath, coverPath,
                        screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed,
                        emulatorOverride, launchDisplayOverride,
                        heroPath, logoPath, iconPath, titlePath, mediaSourcesJoined,
                        offline,
                        playTimeMs, playSessions, playStatus, hidden, discsJoined));
            }

            return result;
        }
    }

    /**
     * Returns every row of system_prefs as a SystemPref, with no filter or order. systemId is read
     * without a null check, while emulatorId and launchDisplay may be null.
     */
    private static List<SystemPref> systemPrefRows(Database database) {
        try (DatabaseCursor statement = database.query("SELECT * FROM system_prefs")) {
            // Looked up by name because SELECT * does not fix the column order.
            int systemIdIndex = CursorUtil.columnIndex(statement, "systemId");
            int emulatorIdIndex = CursorUtil.columnIndex(statement, "emulatorId");
            int launchDisplayIndex = CursorUtil.columnIndex(statement, "launchDisplay");
            List<SystemPref> rows = new ArrayList<>();

            while (statement.moveToNext()) {
                // Built in one expression per row. The isNull checks keep unset preferences as
                // null rather than empty strings.
                rows.add(new SystemPref(
                        statement.getString(systemIdIndex),
                        statement.isNull(emulatorIdIndex) ? null : statement.getString(emulatorIdIndex),
                        statement.isNull(launchDisplayIndex) ? null : statement.getString(launchDisplayIndex)
                ));
            }

            return rows;
        }
    }

    /**
     * Removes every game_attempt row whose result is exactly 'NOT_FOUND'. The comparison is
     * case-sensitive, so other spellings remain.
     */
    private static void deleteNotFoundAttempts(Database database) {
        // The write is sent through query and stepped like a read. try-with-resources closes the
        // cursor after the one step, even if the step throws.
        try (DatabaseCursor statement = database.query("DELETE FROM game_attempt WHERE result = 'NOT_FOUND'")) {
            // One step runs the statement. A DELETE yields no rows, so the returned boolean is not
            // needed and is ignored.
            statement.moveToNext();
        }
    }

    /**
     * Clears the hidden flag on rows where it equals 1. Rows already at 0 are left untouched, and
     * so are rows with any other nonzero value.
     */
    private static void unhideAllGames(Database database) {
        try (DatabaseCursor statement = database.query("UPDATE games SET hidden = 0 WHERE hidden = 1")) {
            // One step runs the UPDATE, and its boolean result is ignored because no rows come
            // back.
            statement.moveToNext();
        }
    }

    /**
     * Updates every row of system_media, since there is no WHERE. Each checked-at time is cleared
     * only where its matching path is NULL and kept as-is where a path exists.
     */
    private static void clearLogoHeroChecks(Database database) {
        // The two CASE expressions work independently. For example, a row with logoPath NULL,
        // logoCheckedAt 1000, a heroPath set and heroCheckedAt 2000 becomes logoCheckedAt NULL,
        // heroCheckedAt 2000.
        try (DatabaseCursor statement = database.query("UPDATE system_media SET logoCheckedAt = CASE WHEN logoPath IS NULL THEN NULL ELSE logoCheckedAt END, heroCheckedAt = CASE WHEN heroPath IS NULL THEN NULL ELSE heroCheckedAt END")) {
            // One step runs the UPDATE, and its boolean result is ignored because no rows come
            // back.
            statement.moveToNext();
        }
    }

    /**
     * Resets scrapeFailed to 0 only for games that have no scrapedAt time. Rows with a time keep
     * their flag, and rows already at 0 are set to the same value again.
     */
    private static void clearScrapeFailures(Database database) {
        try (DatabaseCursor statement = database.query("UPDATE games SET scrapeFailed = 0 WHERE scrapedAt IS NULL")) {
            // One step runs the UPDATE, and its boolean result is ignored because no rows come
            // back.
            statement.moveToNext();
        }
    }
}
